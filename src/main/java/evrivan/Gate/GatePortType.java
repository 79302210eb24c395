package evrivan.Gate;

import java.rmi.RemoteException;

/**
 * Remote contract for the Gate port, so each call may throw RemoteException.
 */
public interface GatePortType extends java.rmi.Remote {

    /**
     * Method send an event to Gate.
     */
    public String send(
            java.lang.String event,
            java.lang.String TopicName
    ) throws RemoteException;
}
