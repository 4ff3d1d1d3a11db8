package service.chain;

import we.m_2;

public interface ServiceNode
{
    /**
     * Link to the enclosing node, so callers can walk up the chain.
     */
    ServiceNode getParent();

    Class<?> getServiceClass();

    m_2[] getInterceptors();


}
