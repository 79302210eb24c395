/*
 * Builds a Gate stub through GateServiceLocator and makes one blocking SOAP call; a malformed
 * third argument fails in the URL constructor before any call is made.
 */
package evrivan.Gate.example;

import evrivan.Gate.GatePortType;
import evrivan.Gate.GateServiceLocator;

/**
 * Sends an event to Gate under a topic and prints Gate's reply.
 * Arguments: event topic [address]; without an address the locator's built-in one is used.
 */
public class SendEvent {

    public static void main(String[] args) throws Exception {
        GateServiceLocator locator = new GateServiceLocator();
        GatePortType gate = args.length > 2 ?
                locator.getGateService(new java.net.URL(args[2])) :
                locator.getGateService();
        // args[0] is the event and args[1] the topic, in send's parameter order; with fewer than
        // two arguments this line throws ArrayIndexOutOfBoundsException.
        System.out.println(gate.send(args[0], args[1]));
    }
}
