/*
 * Downloads the file named by the intent's "url" extra into a mod folder on external storage, and
 * reports through the "receiver" ResultReceiver held in the same intent. onHandleIntent finds the
 * folder with getModDir and streams the response body to disk. If the name ends in .zip, it calls
 * unzip to extract into a folder named after the file without its extension, and unzip then
 * deletes the archive. getModDir falls back to findSdCard when the primary external storage path
 * throws. The receiver gets progressCode once per read chunk, then RESULT on success or ERROR on
 * any exception inside the try.
 */
package com.dralevo.sword_mod.Sword_modMainTools;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ResultReceiver;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.dralevo.sword_mod.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Sword_modoader extends IntentService {
	/**
	 * Result code sent once the download and any extraction have finished; its bundle is empty.
	 */
	private final static int RESULT = 1;
	/**
	 * Result code sent when any step inside the try throws; the bundle carries no error details.
	 */
	private final static int ERROR = -12;

	public Sword_modoader() {
		super("ModLoadService");
	}

	// result code used for progress updates
	public static int progressCode;

	/**
	 * Returns what MimeTypeMap reads as the extension at the end of the URL, for example "zip" for
	 * a path ending in pack.zip.
	 */
	public static String getFileExtension(String url) {
		return MimeTypeMap.getFileExtensionFromUrl(url);
	}

	@Override
	public void onHandleIntent(Intent intent) {
		// These lines run before the try, so an exception here escapes the method and no ERROR is
		// sent. One example is a URL with no path segments, where get(-1) throws.
		String urlPath = intent.getStringExtra("url");
		List<String> segments = Uri.parse(urlPath).getPathSegments();
		String fileName = segments.get(segments.size() - 1);
		int count;
		// Every outcome, including the catch branch, calls send on this receiver, so the extra
		// must be present.
		ResultReceiver receiver = intent.getParcelableExtra("receiver");
		BufferedInputStream input = null;
		FileOutputStream output = null;
		try {
			URL url = new URL(urlPath);
			URLConnection connection = url.openConnection();
			// The connection is opened before the length is read; getContentLength gives -1 when
			// the server sends no length, which the progress step maps to 0.
			connection.connect();
			// this will be useful so that you can show a tipical 0-100%
			// progress bar
			int lengthOfFile = connection.getContentLength();
			// download the file
			input = new BufferedInputStream(connection.getInputStream());
			
			// getModDir already tries mkdir, and this check repeats it for the returned path
			// before anything is written.
			File modDir = getModDir(Sword_modoader.this);
			if (!modDir.exists())
			{
				modDir.mkdir();
			}

			// The name is URI-encoded first so that characters such as spaces don't stop
			// MimeTypeMap from finding the extension. fileNameNormal drops the extension and its
			// dot, so "pack.zip" with type "zip" gives "pack".
			String type = MimeTypeMap.getFileExtensionFromUrl(Uri.encode(fileName));
			String fileNameNormal = fileName.substring(0, fileName.length()-type.length()-1);

			// The canonical parent of savePath must equal the canonical mod folder. A decoded name
			// that resolves elsewhere throws SecurityException, which the catch reports as ERROR.
			String savePath = getModDir(Sword_modoader.this).getPath() + "/" + fileName;
			File modDirCanonical = getModDir(Sword_modoader.this).getCanonicalFile();
			if (!modDirCanonical.equals(new File(savePath).getCanonicalFile().getParentFile())) {
				throw new SecurityException("!CanonicalPath");
			}

			// FileOutputStream truncates an existing file of the same name, so a repeated download
			// replaces it.
			output = new FileOutputStream(savePath);
			byte data[] = new byte[1024];

			long total = 0;

			// Each read of up to 1024 bytes sends one progress bundle before those bytes are
			// written, so the receiver gets as many updates as there are reads.
			while ((count = input.read(data)) != -1) {
				total += count;
				// publishing the progress
				Bundle resultData = new Bundle();
				// Percent equals bytes so far times 100 divided by content length, so 512 of 2048
				// bytes sends 25. total is a long, so the multiplication cannot overflow an int. An
				// unknown length (-1) sends 0.
				resultData.putInt("progress", lengthOfFile > 0 ? (int) (total * 100 / lengthOfFile) : 0);
				receiver.send(progressCode, resultData);
				output.write(data, 0, count);
			}

			// Both streams are closed here so the archive is complete on disk before unzip opens
			// it; the finally block's later close attempts swallow any exception.
			output.flush();

			output.close();
			input.close();

			// The comparison is exact and case-sensitive, so only a "zip" extension is extracted
			// and other files stay as downloaded. The target folder is the mod folder plus the
			// bare name, for example .../pack/.
			if (type.equals("zip"))
			{
			    unzip(savePath, getModDir(Sword_modoader.this).getPath() + "/" + fileNameNormal + "/");
			}

			Bundle resultData = new Bundle();
			
			receiver.send(RESULT, resultData);
			
		} catch (Exception e) {
			// Failures from the path check, the stream copy and unzip all end here with an empty
			// ERROR bundle; a partly written file stays on disk.
			Log.d("max", "" + e.toString());
			Bundle resultData = new Bundle();
			
		    receiver.send(ERROR, resultData);
		} finally {
			// Closes both streams when a read, write or path check throws part way.
			try { if (output != null) output.close(); } catch (Exception e) {}
			try { if (input != null) input.close(); } catch (Exception e) {}
		}

	}


    /**
     * Extracts every entry of zipFile under location, closes it, then deletes the archive. An entry
     * that resolves outside location throws, and entries written before it stay on disk.
     */
    public final void unzip(String zipFile, String location) throws Exception {

        File zip = new File(zipFile);
        
        try (ZipFile zipfile = new ZipFile(zip)) {

            new File(location).mkdir();

            // The prefix ends with a separator, so for a target ending in "pack" a path inside a
            // sibling "pack2" fails the startsWith test.
            String canonicalLocation = new File(location).getCanonicalPath();
            String canonicalPrefix = canonicalLocation.endsWith(File.separator)
                    ? canonicalLocation : canonicalLocation + File.separator;

            Enumeration<? extends ZipEntry> zipFileEntries = zipfile.entries();

            while (zipFileEntries.hasMoreElements()) {
                ZipEntry ze = zipFileEntries.nextElement();
                // Each entry name is resolved against location and checked in canonical form; an
                // entry that resolves to location itself, such as "./", is accepted.
                File dest = new File(location, ze.getName());
                File dir = dest.getParentFile();
                String canonicalPath = dest.getCanonicalPath();
                if (!canonicalPath.equals(canonicalLocation) && !canonicalPath.startsWith(canonicalPrefix)) {
                    throw new SecurityException("!CanonicalPath");
                }
                // Only the parent is created, so a directory entry with no files beneath it does
                // not get its own folder.
                dir.mkdirs();
                if (!ze.isDirectory()) {
                    try (BufferedInputStream inputStream = new BufferedInputStream(zipfile.getInputStream(ze));
                         BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(dest), 2048)) {
                        byte data[] = new byte[2048];
                        int count;
                        // Copies in 2048-byte chunks and overwrites any existing file at dest.
                        while ((count = inputStream.read(data, 0, 2048)) != -1) {
                            outputStream.write(data, 0, count);
                        }
                        outputStream.flush();
                    }
                }
            }
        }

        try
        {
            // Deletion runs only after try-with-resources has closed the ZipFile; an exception
            // during extraction skips this step and leaves the archive in place.
            zip.delete();
        }
        catch(Exception e){}

    }

	 /**
	  * Finds a writable storage root. It keeps vold mount points from /proc/mounts that are also
	  * listed in vold.fstab, then removes roots whose listings match. The first distinct root is
	  * stored as "sdCard" and returned, and the primary external storage directory is used when
	  * none qualifies.
	  */
	 public static File findSdCard() {
	        final HashMap<String, File> map = new HashMap<String, File>(10);

	        List<String> mounts = new ArrayList<String>(10);
	        List<String> vold = new ArrayList<String>(10);

	        // Both lists start with /mnt/sdcard, so that path survives the intersection and, if it
	        // exists and is writable, is checked first.
	        mounts.add("/mnt/sdcard");
	        vold.add("/mnt/sdcard");

	        try
	        {
	            File mountFile = new File("/proc/mounts");
	            if(mountFile.exists()){
	                Scanner scanner = new Scanner(mountFile);
	                while (scanner.hasNext()) {
	                    String line = scanner.nextLine();
	                    // Lines are split on single spaces; field 1 of a vold block-device line is
	                    // its mount point.
	                    if (line.startsWith("/dev/block/vold/"))
	                    {
	                        String[] lineElements = line.split(" ");
	                        String element = lineElements[1];
	                        if (!element.equals("/mnt/sdcard"))
	                            mounts.add(element);
	                    }
	                }
	            }
	        }
	        catch (Exception e)
	        {
	            e.printStackTrace();
	        }


	        try
	        {
	            File voldFile = new File("/system/etc/vold.fstab");
	            if(voldFile.exists()) {
	                Scanner scanner = new Scanner(voldFile);
	                while (scanner.hasNext())
	                {
	                    String line = scanner.nextLine();
	                    if (line.startsWith("dev_mount"))
	                    {
	                        String[] lineElements = line.split(" ");
	                        // Field 2 of a dev_mount line is the mount point, and any ":" suffix
	                        // is cut off, so "/mnt/ext:auto" gives "/mnt/ext".
	                        String element = lineElements[2];

	                        if (element.contains(":"))
	                            element = element.substring(0, element.indexOf(":"));

	                        if (!element.equals("/mnt/sdcard"))
	                        {
	                            vold.add(element);
	                        }
	                    }
	                }
	            }
	        }
	        catch (Exception e)
	        {
	            e.printStackTrace();
	        }


	        for (int i = 0; i < mounts.size(); i++)
	        {
	            String mount = mounts.get(i);
	            // After a removal, i-- keeps the index on the element that shifted into the freed
	            // slot.
	            if (!vold.contains(mount))
	                mounts.remove(i--);
	        }
	        vold.clear();

	        List<String> mountHash = new ArrayList<String>(10);

	        for (String mount : mounts)
	        {
	            File root = new File(mount);
	            if (root.exists() && root.isDirectory() && root.canWrite())
	            {
	                File[] list = root.listFiles();
	                // The fingerprint joins each child's name hash and length, so two paths with
	                // identical listings count as a single root.
	                String hash = "[";
	                if(list != null){
	                    for (File f : list)
	                    {
	                        hash += f.getName().hashCode() + ":" + f.length() + ", ";
	                    }
	                }
	                hash += "]";
	                if (!mountHash.contains(hash))
	                {
	                    // Keys run sdCard, externalSdCard, sdCard_2, sdCard_3 and so on, because
	                    // map.size() is 2 for the third root; only sdCard is read back.
	                    String key = "sdCard_" + map.size();
	                    if (map.size() == 0)
	                    {
	                        key = "sdCard";
	                    }
	                    else if (map.size() == 1)
	                    {
	                        key = "externalSdCard";
	                    }

	                    mountHash.add(hash);
	                    map.put(key, root);
	                }
	            }
	        }

	        mounts.clear();

	        if(map.isEmpty())
	        {
	            map.put("sdCard", Environment.getExternalStorageDirectory());
	        }
	        return map.get("sdCard");
	    }


	
	/**
	 * Returns the mod folder under the primary external storage directory and creates it if
	 * missing. If that throws, the same folder name under findSdCard() is tried, and a second
	 * failure propagates. The result of mkdir is not checked, so the returned folder may not
	 * exist.
	 */
	public static File getModDir(Context context)
	{
		File modDir;
		
		
		try
		{
			 modDir = new File(Environment.getExternalStorageDirectory()
	        		.getPath(), context.getString(R.string.zehgvghv));
			if (!modDir.exists())
			{
				modDir.mkdir();
			}
		}
		catch(Exception e)
		{
			Log.d("max", e.toString());
		    try
		    {
		    	modDir = new File(findSdCard(), context.getString(R.string.zehgvghv));
		    	if (!modDir.exists())
				{
		    		modDir.mkdir();
				}
		    }
		    catch(Exception e2)
		    {
		    	throw e2;
		    }
		}
		return(modDir);
	}


	
}
