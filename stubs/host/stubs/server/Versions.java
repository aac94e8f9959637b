// Part of the stand-in for the app's server (see StandInServer): app and firmware versions.
package stubs.server;

import com.google.gson.JsonObject;

/**
 * The current app version and the current firmware version, each with the bytes served by
 * adminManager/downloadFile/{id}. Every setter gives the version a new id.
 */
final class Versions {

    static final int NO_UPDATE = 1;
    static final int SUGGESTED = 2;
    static final int FORCED = 3;

    static final class Version {
        final long id;
        final int code;
        final String name;
        final String desc;
        final boolean forced;
        final byte[] bytes;
        final String fileName;

        Version(long id, int code, String name, String desc, boolean forced, byte[] bytes,
                String fileName) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.desc = desc;
            this.forced = forced;
            this.bytes = bytes;
            this.fileName = fileName;
        }
    }

    private long nextId = 1;
    private Version app;
    private Version firmware;

    Versions() {
        setApp(1, "1.0", "", false, null);
        setFirmware(1, "1.0", "", false, null);
    }

    synchronized void setApp(int code, String name, String desc, boolean forced, byte[] bytes) {
        app = new Version(nextId++, code, name, desc, forced, copy(bytes), "app-" + code + ".apk");
    }

    synchronized void setFirmware(int code, String name, String desc, boolean forced,
            byte[] bytes) {
        firmware = new Version(nextId++, code, name, desc, forced, copy(bytes),
                "firmware-" + code + ".zip");
    }

    /**
     * The current version as the app's AppVersionData. An update is offered only when the sent
     * code is lower and there are bytes to download.
     */
    synchronized JsonObject check(boolean isFirmware, int sentCode) {
        Version current = isFirmware ? firmware : app;
        int forceUpdate = NO_UPDATE;
        if (sentCode < current.code && current.bytes != null) {
            forceUpdate = current.forced ? FORCED : SUGGESTED;
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", current.id);
        data.addProperty("versionCode", current.code);
        data.addProperty("versionName", current.name);
        data.addProperty("versionDesc", current.desc);
        data.addProperty("forceUpdate", forceUpdate);
        return data;
    }

    /** The current version with that id and bytes, or null. */
    synchronized Version download(long id) {
        for (Version version : new Version[] {app, firmware}) {
            if (version.id == id && version.bytes != null) {
                return version;
            }
        }
        return null;
    }

    private static byte[] copy(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }
}
