/*
 * Parent-linked chain node exposing its service class and interceptor methods.
 */
package service.chain;

import org.greenrobot.eventbus.SubscriberMethod;

public interface ServiceNode
{
    ServiceNode getParent();

    Class<?> getServiceClass();

    SubscriberMethod[] getInterceptors();


}
