package org.globus.ogsa.impl.core.service;

import java.net.URL;

import org.globus.ogsa.GridServiceException;
import org.gridforum.ogsi.FaultType;
import org.gridforum.ogsi.HandleType;
import org.gridforum.ogsi.LocatorType;

/**
 * Stand-in for the grid toolkit's service locator, which no registry serves. It resolves a
 * handle, a locator or a URL to an endpoint and creates the stub class set last for it.
 */
public class ServiceLocator {

    private Class stubClass;

    protected void setStubClass(Class stubClass) {
        this.stubClass = stubClass;
    }

    // A locator resolves to its first handle.
    public Object getServicePort(LocatorType locator) throws FaultType, GridServiceException {
        HandleType[] handles = locator.getHandle();
        if (handles == null || handles.length == 0) {
            throw new FaultType("The locator holds no handle");
        }
        return getServicePort(handles[0]);
    }

    // A handle resolves to the address it names.
    public Object getServicePort(HandleType handle) throws FaultType, GridServiceException {
        try {
            return getServicePort(new URL(handle.getValue()));
        } catch (java.net.MalformedURLException e) {
            throw new GridServiceException(e);
        }
    }

    public Object getServicePort(URL endpoint) throws GridServiceException {
        try {
            return stubClass.getConstructor(URL.class, javax.xml.rpc.Service.class)
                    .newInstance(endpoint, new org.apache.axis.client.Service());
        } catch (Exception e) {
            throw new GridServiceException(e);
        }
    }
}
