/*
 * Declares the client view of the Gate service: for each of its two ports, the GridService binding
 * and GatePortType, there is a default address and a lookup from that address or from a
 * caller-supplied URL.
 */
package evrivan.Gate;

public interface GateService extends javax.xml.rpc.Service {

    public String getGridServiceSOAPBindingPortAddress();

    public org.gridforum.ogsi.GridService getGridServiceSOAPBindingPort() throws javax.xml.rpc.ServiceException;

    public org.gridforum.ogsi.GridService getGridServiceSOAPBindingPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public String getGateServiceAddress();

    public GatePortType getGateService() throws javax.xml.rpc.ServiceException;

    public GatePortType getGateService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
