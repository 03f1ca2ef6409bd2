/*
 * The ad types an adapter is made for, kept as its adType.
 */
package com.braletor.ads;

public enum BradedexAdType {
    BANNER, INTER, REWARD
}
