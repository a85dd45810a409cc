// Stand-in for the SDK's on/off switch of its event, feedback and online-config service
// (used by com.valsavia.mta.util.XMBApi). The service is the local stand-in server
// (stubs/server), which is always on.
package lib.common.core.util;

public class EnableGate {

    public static boolean isEnabled() {
        return true;
    }
}
