// Part of the stand-in for the app's server (see StandInServer): uploads and feedback.
package stubs.server;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uploaded pictures, sleep files and feedback. Files go under the data
 * directory; the per-user lists are kept in memory in upload order.
 */
final class Storage {

    private static final Pattern EXTENSION = Pattern.compile("\\.([A-Za-z0-9]{1,5})$");
    private static final Pattern PICTURE_NAME =
            Pattern.compile("^[0-9a-f]{32}(\\.[A-Za-z0-9]{1,5})?$");

    private final File pictureDir;
    private final File sleepDir;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<File>> sleepFiles = new HashMap<>();
    private final Map<String, List<JsonObject>> feedback = new HashMap<>();

    Storage(File root) {
        pictureDir = new File(root, "files");
        sleepDir = new File(root, "sleep");
    }

    /** Stores a picture under a fresh name, keeping a short extension, and returns the name. */
    synchronized String savePicture(String fileName, byte[] bytes) throws IOException {
        StringBuilder name = new StringBuilder();
        byte[] id = new byte[16];
        random.nextBytes(id);
        for (byte b : id) {
            name.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        Matcher extension = EXTENSION.matcher(fileName == null ? "" : fileName);
        if (extension.find()) {
            name.append('.').append(extension.group(1).toLowerCase(Locale.ROOT));
        }
        write(new File(pictureDir, name.toString()), bytes);
        return name.toString();
    }

    /** The stored picture with that name, or null. */
    File picture(String name) {
        if (name == null || !PICTURE_NAME.matcher(name).matches()) {
            return null;
        }
        File file = new File(pictureDir, name);
        return file.isFile() ? file : null;
    }

    synchronized void saveSleepFile(String mobile, String fileName, byte[] bytes)
            throws IOException {
        List<File> files = list(sleepFiles, mobile);
        String safe = fileName == null ? "" : fileName.replaceAll("[^A-Za-z0-9._-]", "_")
                .replaceAll("^\\.+", "");
        if (safe.isEmpty()) {
            safe = "sleep.zip";
        }
        File file = new File(new File(sleepDir, mobile),
                String.format(Locale.ROOT, "%04d-%s", files.size() + 1, safe));
        write(file, bytes);
        files.add(file);
    }

    synchronized List<File> sleepFiles(String mobile) {
        return new ArrayList<>(list(sleepFiles, mobile));
    }

    /** The users who uploaded sleep files. */
    synchronized List<String> sleepMobiles() {
        return new ArrayList<>(sleepFiles.keySet());
    }

    synchronized void saveFeedback(String mobile, JsonObject entry) {
        list(feedback, mobile).add(entry);
    }

    synchronized List<String> feedback(String mobile) {
        List<String> texts = new ArrayList<>();
        for (JsonObject entry : list(feedback, mobile)) {
            texts.add(entry.toString());
        }
        return texts;
    }

    private static <T> List<T> list(Map<String, List<T>> map, String mobile) {
        List<T> list = map.get(mobile);
        if (list == null) {
            list = new ArrayList<>();
            map.put(mobile, list);
        }
        return list;
    }

    private static void write(File file, byte[] bytes) throws IOException {
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Files.write(file.toPath(), bytes);
    }
}
