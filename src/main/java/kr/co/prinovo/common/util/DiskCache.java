/*
 * open checks the arguments, reconciles the directory with the version file, trims, and is the
 * only way to build an instance. Readers call get and close the returned Snapshot; writers call
 * edit, write each value through Editor.newOutputStream, then commit or abort, and both end in
 * completeEdit. The editing set is the state these paths share: a key stays in it from edit until
 * completeEdit, it is used under the cache's monitor, and trimToSize never deletes a key in it.
 * Recency is each file's modification time, which get refreshes and a committed write sets.
 */
package kr.co.prinovo.common.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A size-bounded cache of entries on disk, each entry a fixed number of values. Value i of key k is
 * the file "k.i" in the directory; an edit writes "k.i.tmp" files and commit renames them into
 * place, so readers only ever see committed values. When the committed files pass maxSize, the
 * least recently used entries are deleted. A directory written with another appVersion or
 * valueCount is emptied on open.
 */
public final class DiskCache {

    private static final String VERSION_FILE = "cache.version";
    private static final String TMP_SUFFIX = ".tmp";

    private final File directory;
    private final int valueCount;
    /**
     * Byte budget over the value files only; trimToSize leaves the version file and .tmp files out
     * of the sum.
     */
    private final long maxSize;
    /**
     * Keys that have an outstanding Editor; added in edit and removed only in completeEdit.
     */
    private final Set<String> editing = new HashSet<>();

    private DiskCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    public static DiskCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("failed to create " + directory);
        }

        // E.g. appVersion 3 with valueCount 2 gives "3,2", so changing either number makes the
        // stored line differ and empties the directory.
        String version = appVersion + "," + valueCount;
        File versionFile = new File(directory, VERSION_FILE);
        // A missing or unreadable version file reads as null, so it also counts as a mismatch.
        if (!version.equals(readVersion(versionFile))) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            // Written after the clearing loop, which deleted the old version file too.
            FileWriter writer = new FileWriter(versionFile);
            try {
                writer.write(version);
            } finally {
                writer.close();
            }
        } else {
            // Leftovers of edits that never finished.
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().endsWith(TMP_SUFFIX)) {
                        file.delete();
                    }
                }
            }
        }

        DiskCache cache = new DiskCache(directory, valueCount, maxSize);
        // Trims at once because maxSize may be smaller than the budget the files were written
        // under.
        cache.trimToSize();
        return cache;
    }

    private static String readVersion(File versionFile) {
        if (!versionFile.exists()) {
            return null;
        }
        try {
            // Trimmed so a trailing newline in the file still matches.
            return new String(readAll(new FileInputStream(versionFile)), "UTF-8").trim();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Always closes in, even when a read fails, so callers hand over the stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private File valueFile(String key, int index) {
        // Key "abc" with index 1 gives "abc.1"; trimToSize recovers the key by cutting at the last
        // dot.
        return new File(directory, key + "." + index);
    }

    private File tmpFile(String key, int index) {
        return new File(directory, key + "." + index + TMP_SUFFIX);
    }

    /**
     * The committed values of key, or null when key has none. Reading an entry makes it the most
     * recently used.
     */
    public synchronized Snapshot get(String key) throws IOException {
        // All valueCount files must exist; an entry missing any index is treated as absent.
        File[] files = new File[valueCount];
        for (int i = 0; i < valueCount; i++) {
            files[i] = valueFile(key, i);
            if (!files[i].isFile()) {
                return null;
            }
        }

        InputStream[] ins = new InputStream[valueCount];
        long[] lengths = new long[valueCount];
        // One timestamp for every file of the entry, so its files stay equally recent.
        long now = System.currentTimeMillis();
        try {
            for (int i = 0; i < valueCount; i++) {
                // The length is taken before the stream opens; the caller owns the opened streams
                // until Snapshot.close.
                lengths[i] = files[i].length();
                ins[i] = new FileInputStream(files[i]);
                files[i].setLastModified(now);
            }
        } catch (IOException e) {
            // Slots not yet opened are null, which closeQuietly skips.
            for (InputStream in : ins) {
                closeQuietly(in);
            }
            return null;
        }
        return new Snapshot(ins, lengths);
    }

    /**
     * An editor for key, or null when another edit of key is in progress.
     */
    public synchronized Editor edit(String key) throws IOException {
        // The caller gets no editor; the key is freed only when the existing editor commits or
        // aborts.
        if (editing.contains(key)) {
            return null;
        }
        editing.add(key);
        return new Editor(key);
    }

    private synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        String key = editor.key;
        try {
            if (success) {
                for (int i = 0; i < valueCount; i++) {
                    // A value not written in this edit must already be committed; e.g. with
                    // valueCount 2, a new key whose editor wrote only index 0 throws here, and the
                    // finally block still discards index 0's temp file and frees the key.
                    if (!editor.written[i] && !valueFile(key, i).isFile()) {
                        throw new IllegalStateException("Newly created entry didn't create value for index " + i);
                    }
                }
                for (int i = 0; i < valueCount; i++) {
                    if (!editor.written[i]) {
                        continue;
                    }
                    File clean = valueFile(key, i);
                    // The old file goes first so the rename never has to replace an existing
                    // target.
                    clean.delete();
                    if (!tmpFile(key, i).renameTo(clean)) {
                        throw new IOException("failed to commit " + clean);
                    }
                }
            }
        } finally {
            // Runs on success, abort and failure alike: temp files of every index are removed,
            // written or not, and the key becomes editable again.
            for (int i = 0; i < valueCount; i++) {
                tmpFile(key, i).delete();
            }
            editing.remove(key);
        }
        // Only a successful commit can grow the cache, so abort skips trimming; a throw from the
        // checks above skips it too.
        if (success) {
            trimToSize();
        }
    }

    /**
     * Not synchronized itself: it runs from open before the cache is shared and from completeEdit
     * under the monitor.
     */
    private void trimToSize() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }

        List<File> values = new ArrayList<>();
        long size = 0;
        for (File file : files) {
            String name = file.getName();
            if (name.equals(VERSION_FILE) || name.endsWith(TMP_SUFFIX)) {
                continue;
            }
            values.add(file);
            size += file.length();
        }
        if (size <= maxSize) {
            return;
        }

        // Oldest modification time first, so the least recently read or written files are removed
        // first.
        Collections.sort(values, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        // E.g. maxSize 100, valueCount 2, older entry a with a.0 and a.1 of 30 bytes each, newer b
        // with b.0 of 40 and b.1 of 20: size 120, a.0 maps to key a, both of a's files go, size
        // drops to 60 and the loop stops before b.
        for (File file : values) {
            if (size <= maxSize) {
                break;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            // Keys containing dots still map back, e.g. "x.y.0" gives "x.y".
            String key = dot < 0 ? name : name.substring(0, dot);
            // An entry under edit is kept even when it is oldest, so the sum can stay above
            // maxSize.
            if (editing.contains(key)) {
                continue;
            }
            // Deletes the whole entry so get never sees a partial one; later files of the same key
            // no longer exist and subtract nothing.
            for (int i = 0; i < valueCount; i++) {
                File value = valueFile(key, i);
                if (value.exists()) {
                    size -= value.length();
                    value.delete();
                }
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The values of one entry as they were when get was called. */
    public static final class Snapshot implements Closeable {
        private final InputStream[] ins;
        private final long[] lengths;

        private Snapshot(InputStream[] ins, long[] lengths) {
            this.ins = ins;
            this.lengths = lengths;
        }

        public InputStream getInputStream(int index) {
            return ins[index];
        }

        /** Reads the whole value as UTF-8. */
        public String getString(int index) throws IOException {
            // Consumes and closes the stream of that index.
            return new String(readAll(getInputStream(index)), "UTF-8");
        }

        public long getLength(int index) {
            return lengths[index];
        }

        @Override
        public void close() {
            for (InputStream in : ins) {
                closeQuietly(in);
            }
        }
    }

    /** Writes the values of one entry; nothing is visible to get until commit. */
    public final class Editor {
        private final String key;
        private final boolean[] written;
        /**
         * Set by the first commit or abort; after that no stream may be opened.
         */
        private boolean done;

        private Editor(String key) {
            this.key = key;
            this.written = new boolean[valueCount];
        }

        public OutputStream newOutputStream(int index) throws IOException {
            // Held on the cache's monitor, the same one completeEdit reads written under.
            synchronized (DiskCache.this) {
                if (done) {
                    throw new IllegalStateException("edit already completed");
                }
                // Marked before the stream opens, so completeEdit renames this index even if
                // nothing is written; each call truncates the temp file.
                written[index] = true;
                return new FileOutputStream(tmpFile(key, index));
            }
        }

        public void commit() throws IOException {
            if (done) {
                throw new IllegalStateException("edit already completed");
            }
            done = true;
            // done is already set, so if completeEdit throws this editor stays finished and commit
            // cannot be retried on it.
            completeEdit(this, true);
        }

        public void abort() throws IOException {
            // Aborting twice, or after commit, does nothing.
            if (done) {
                return;
            }
            done = true;
            completeEdit(this, false);
        }
    }
}
