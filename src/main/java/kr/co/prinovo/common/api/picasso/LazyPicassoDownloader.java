/*
 * Picasso downloader that keys each image URI by the SHA-256 hex of its string and serves it from
 * a disk cache under the app cache's images folder when present. Otherwise it fetches the image
 * over HTTP, buffers it fully, rotates it by its EXIF orientation when that is nonzero, writes it
 * to the cache and rereads it from disk. openConnection adds If-Modified-Since from the cached
 * entry's second value when one exists. getDiskCache opens the cache lazily under a lock and
 * shares it across calls.
 */
package kr.co.prinovo.common.api.picasso;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.UrlConnectionDownloader;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import org.apache.commons.io.IOUtils;

import util.ExifReader;
import app.debug.ImageUtils;
import app.debug.TextSpanUtils;
import log.Logger;
import kr.co.prinovo.common.util.DiskCache;

public class LazyPicassoDownloader extends UrlConnectionDownloader {

	private static final String HEADER_IF_MODIFIED_SINCE = "If-Modified-Since";

	private final Context context;
	/**
	 * Null until the first getDiskCache call, and null again after a failed open; every cache path
	 * treats null as a miss.
	 */
	private DiskCache diskCache;

	private String apiHost;
	private boolean isDebug;

	public LazyPicassoDownloader(Context context, String apiHost, boolean debug) {
		super(context);

		this.context = context;
		this.apiHost = apiHost;
		this.isDebug = debug;
	}

	/** Download an image from the specified connection. */
	private Downloader.Response downloadFrom(HttpURLConnection connection) throws IOException {
		final int responseCode = connection.getResponseCode();
		Logger.d("responseCode : %s", responseCode);
		// Any status of 300 or above, 304 included, disconnects and throws with the status code.
		if (responseCode >= 300) {
			connection.disconnect();
			throw new Downloader.ResponseException(responseCode + " " + connection.getResponseMessage(), 0, responseCode);
		}

		// -1 when the header is missing or not an integer.
		final long contentLength = connection.getHeaderFieldInt("Content-Length", -1);
		return new Downloader.Response(connection.getInputStream(), false, contentLength);
	}

	private Downloader.Response getCachedBitmap(String key) {
		InputStream inputStream;
		try {
			// A null cache, entry or stream returns null, which sends load to the network;
			// exceptions are logged and also return null.
			DiskCache.Snapshot snapshot = (getDiskCache() == null) ? null : getDiskCache().get(key);
			inputStream = (snapshot == null) ? null : snapshot.getInputStream(0);
			if (inputStream == null) {
				return null;
			}

			Logger.log("---- disk cache hit!");
			return new Downloader.Response(inputStream, true, snapshot.getLength(0));
		} catch (Exception e) {
			Logger.e(e);
		}

		return null;
	}

	private String getKey(Uri uri) {
		return getSHA256Name(uri.toString());
	}

	private static String getSHA256Name(String url) {
		// A null or empty URL, or a missing SHA-256 provider, gives a null key, which makes
		// cacheBitmap return false.
		if (TextUtils.isEmpty(url)) {
			return null;
		}

		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			byte[] digest = md.digest(url.getBytes());
			return TextSpanUtils.toHexString(digest);
		} catch (GeneralSecurityException e) {
			return null;
		}
	}

	public boolean cacheBitmap(String key, InputStream inputStream) {
		// The input is closed in the finally block only once the try is entered, not on this early
		// return.
		if (inputStream == null || TextUtils.isEmpty(key)) {
			return false;
		}

		DiskCache.Editor editor = null;
		OutputStream outputStream = null;

		try {
			editor = (getDiskCache() == null) ? null : getDiskCache().edit(key);

			if (editor != null) {
				outputStream = new BufferedOutputStream(editor.newOutputStream(0));
			}

			// A null cache or null editor ends with false without writing.
			if (outputStream == null) {
				return false;
			}

			byte[] bytes = IOUtils.toByteArray(inputStream);
			int orientation = ExifReader.readOrientation(bytes);

			// Orientation 0 stores the bytes as they are; any other value stores the rotated image
			// instead.
			if (orientation == 0) {
				IOUtils.copy(new ByteArrayInputStream(bytes), outputStream);
			} else {
				bytes = ImageUtils.rotateImageBytes(bytes, orientation);
				IOUtils.copy(new ByteArrayInputStream(bytes), outputStream);
			}
			outputStream.flush();
			// Flushing first makes sure the buffered bytes reach the entry before it is committed.
			editor.commit();

		} catch (Exception e) {
			e.printStackTrace();
			if (editor != null) {
				try {
					// Aborting keeps a partly written entry from being committed.
					editor.abort();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}

			return false;
		} finally {
			IOUtils.closeQuietly(inputStream);
			IOUtils.closeQuietly(outputStream);
		}

		return true;
	}

	public synchronized DiskCache getDiskCache() {
		if (diskCache == null) {
			try {
				File cacheDir = new File(context.getCacheDir() + "/images");

				if (!cacheDir.exists()) {
					cacheDir.mkdirs();
				}

				// 10 MB
				diskCache = DiskCache.open(cacheDir, 10, 1, 10485760L);
			} catch (Exception e) {
				// diskCache stays null, so the next call tries to open the cache again.
				e.printStackTrace();
			}
		}

		return diskCache;
	}

	@Override
	public Downloader.Response load(Uri uri, int networkPolicy) throws IOException {
		// The key hashes the full URI string, so URIs that differ only in their query get separate
		// entries.
		String key = getKey(uri);
		String path = uri.getPath();

		Logger.d(" key : %s // host : %s, path : %s", key, uri.getHost(), path);
		Downloader.Response response = getCachedBitmap(key);

		if (response != null) {
			return response;
		}

		HttpURLConnection connection = openConnection(uri);
		response = downloadFrom(connection);

		// The network stream is read into memory and the connection closed; on successful caching
		// the image is reread from disk.
		byte[] bytes;
		try {
			// The whole body is read into memory; the stream and connection are closed even if
			// reading fails.
			bytes = IOUtils.toByteArray(response.getInputStream());
		} finally {
			IOUtils.closeQuietly(response.getInputStream());
			connection.disconnect();
		}

		if (cacheBitmap(key, new ByteArrayInputStream(bytes))) {
			// A successful write is reread so the response is backed by the cached, possibly
			// rotated file.
			Downloader.Response cachedResponse = getCachedBitmap(key);
			if (cachedResponse != null) {
				return cachedResponse;
			}
		}

		// Falls back to the original bytes when caching or the reread fails, with their exact
		// length.
		return new Downloader.Response(new ByteArrayInputStream(bytes), false, bytes.length);
	}

	@Override
	protected HttpURLConnection openConnection(Uri uri) throws IOException {
		HttpURLConnection connection = super.openConnection(uri);
		connection.setRequestMethod("GET");

		DiskCache.Snapshot snapshot = (getDiskCache() == null) ? null : getDiskCache().get(getKey(uri));
		// The header is sent only when the entry's second value is a nonempty string.
		if (snapshot != null) {
			String lastModified = snapshot.getString(1);

			if (!TextUtils.isEmpty(lastModified)) {
				connection.setRequestProperty(HEADER_IF_MODIFIED_SINCE, lastModified);
			}
		}

		return connection;
	}
}
