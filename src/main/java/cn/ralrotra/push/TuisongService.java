package cn.ralrotra.push;

import cn.ralrotra.client2895051.CheckNewService;

/**
 * Background notices over the push channel (channel type "socket"): the same notices as the
 * polling service, from the same server.
 */
public class TuisongService extends CheckNewService
{
}
