/*
 * Each send builds a fresh Axis Call from the endpoint, Service and port name held by the stub,
 * declares two string inputs and a string result, and invokes it synchronously.
 */
package evrivan.Gate;

/**
 * Axis client stub of the Gate port. Each send is a SOAP call to the endpoint and with the port
 * name the stub carries when it is made.
 */
public class GateServiceSoapBindingStub extends org.apache.axis.client.Stub
        implements GatePortType {

    public GateServiceSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service)
            throws org.apache.axis.AxisFault {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }

    public String send(
            java.lang.String event,
            java.lang.String TopicName
    ) throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call;
        try {
            // A ServiceException from _createCall is rewrapped as AxisFault, which is a
            // RemoteException, so it fits send's throws clause.
            _call = _createCall();
        } catch (javax.xml.rpc.ServiceException e) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", e);
        }
        _call.setTargetEndpointAddress(super.cachedEndpoint);
        _call.setPortName(super.cachedPortName);
        _call.setOperationName(new javax.xml.namespace.QName("http://evrivan/Gate", "send"));
        _call.addParameter("event", org.apache.axis.Constants.XSD_STRING,
                javax.xml.rpc.ParameterMode.IN);
        _call.addParameter("TopicName", org.apache.axis.Constants.XSD_STRING,
                javax.xml.rpc.ParameterMode.IN);
        _call.setReturnType(org.apache.axis.Constants.XSD_STRING);
        // Values go in the order the parameters were added; a connection failure comes out of
        // invoke as a RemoteException, which sendWhereNothingListens relies on.
        return (String) _call.invoke(new java.lang.Object[] {event, TopicName});
    }
}
