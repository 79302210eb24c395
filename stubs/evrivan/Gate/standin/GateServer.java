package evrivan.Gate.standin;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Stand-in for the Gate service, which ran in a grid container that cannot be had here. Axis's
 * SimpleAxisServer serves send over SOAP/HTTP on loopback, at /ogsa/services/GateService, on
 * port 80 or the port given. Requests go to the service declared for the namespace
 * http://evrivan/Gate. No lambdas here: Axis reads this class's bytecode for parameter names.
 */
public class GateServer {

    private static final String WSDD =
            "<deployment xmlns='http://xml.apache.org/axis/wsdd/'"
            + " xmlns:java='http://xml.apache.org/axis/wsdd/providers/java'>"
            + "<service name='GateService' provider='java:RPC'>"
            + "<namespace>http://evrivan/Gate</namespace>"
            + "<parameter name='className' value='evrivan.Gate.standin.GateServer'/>"
            + "<parameter name='allowedMethods' value='send'/>"
            + "</service></deployment>";

    // The events received, under their topics.
    private static final Map<String, List<String>> topics = new HashMap<String, List<String>>();

    public String send(String event, String TopicName) {
        synchronized (topics) {
            List<String> events = topics.get(TopicName);
            if (events == null) {
                events = new ArrayList<String>();
                topics.put(TopicName, events);
            }
            events.add(event);
            return "event " + events.size() + " on " + TopicName + ": " + event;
        }
    }

    /**
     * Serves Gate on the given loopback port (0: any free one) and returns the server.
     */
    public static SimpleAxisServer start(int port, boolean daemon) throws Exception {
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(new FileProvider(
                new java.io.ByteArrayInputStream(WSDD.getBytes("UTF-8"))));
        server.setServerSocket(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        server.start(daemon);
        return server;
    }

    public static void main(String[] args) throws Exception {
        SimpleAxisServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 80, false);
        System.out.println("Gate stand-in at http://localhost:"
                + server.getServerSocket().getLocalPort() + "/ogsa/services/GateService");
    }
}
