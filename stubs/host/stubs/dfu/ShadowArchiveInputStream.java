// Stand-in (a Robolectric shadow) that lets Nordic's DFU library read its zip on the JVM.
package stubs.dfu;

import java.io.File;
import java.io.IOException;
import no.nordicsemi.android.dfu.internal.ArchiveInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's working directory as Nordic's DFU library meets it. The library names
 * each entry of a DFU zip by its canonical path without the first character, which on a phone,
 * whose processes run in "/", is the entry's own name; on the JVM the tests run in the project
 * folder. This shadow names the entries as the phone does. Tests that run the DFU use
 * {@code @Config(shadows = ShadowArchiveInputStream.class, instrumentedPackages = "no.nordicsemi.android.dfu.internal")}.
 */
@Implements(value = ArchiveInputStream.class, isInAndroidSdk = false)
public class ShadowArchiveInputStream {

    @Implementation
    protected String validateFilename(String filename, String intendedDir) throws IOException {
        String canonical = new File("/", filename).getCanonicalPath();
        return canonical.substring(1);
    }
}
