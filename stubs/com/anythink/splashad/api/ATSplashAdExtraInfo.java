// Stand-in for the TopOn ad SDK's splash dismiss info (com.anythink): the ad service is not rebuilt.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
