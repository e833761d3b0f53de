// Stand-in for the AnyThink ad SDK (not served from Maven Central), in stubs/ so the app's ad code runs.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
