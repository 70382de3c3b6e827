/*
 * Lists three trip states. Declaration order gives the ordinals start 0, end 1 and pending 2.
 */
package com.dalviren.toutjwet.gameAdmin.util;

public enum TripStatus  {
	
	start,end,pending
}
