/*
 * Stand-in for the ad network SDK's API client (see c.l.a.i0); it sends nothing.
 */
package com.vungle.warren;

public class VungleApiClient {
}
