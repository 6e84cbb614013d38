/*
 * Callback that receives a dispatched message's arg1, arg2 and obj.
 */
package com.priratia.travel.Event;

public interface EventCallback
{
    public void callback( int sender, int param , Object obj );
}
