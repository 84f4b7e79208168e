/*
 * Decides whether a file is an image or a video, by its name's extension or by matching its first
 * bytes against a table of known signatures. isImageFile and isVideoFile combine both tests, and
 * isImageFile also accepts anything isVideoFile accepts. The signature check opens and reads the
 * file on every call, so each test costs disk I/O.
 */
package app.media.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaTypes {

    /**
     * Compared against lowercased extensions, so entries must stay lowercase.
     */
    public static final String[] imageExtensions = { "jpg", "jpeg", "png", "gif", "tif", "bmp" };
    public static final String[] videoExtensions = { "rmvb", "flv", "mp4", "mpg", "mpeg", "mov", "3gp", "webm", "wmv", "avi" };

    /**
     * Keys are hex strings of different lengths and mixed case, and lookups lowercase both sides,
     * so case in a key does not matter. Several keys map to the same extension, and some keys
     * share the same first six hex digits.
     */
    public static final Map<String, String> signatureExtensions = new HashMap<>();
    static {
        // Images extensions & extensions for Other files
        signatureExtensions.put("ffd8ffe000104a464946", "jpg");
        signatureExtensions.put("89504e470d0a1a0a0000", "png");
        signatureExtensions.put("47494638396126026f01", "gif");
        signatureExtensions.put("49492a00227105008037", "tif");
        signatureExtensions.put("424d228c010000000000", "bmp");
        signatureExtensions.put("424d8240090000000000", "bmp");
        signatureExtensions.put("424d8e1b030000000000", "bmp");
        signatureExtensions.put("41433130313500000000", "dwg");
        signatureExtensions.put("3c21444f435459504520", "html");
        signatureExtensions.put("3c21646f637479706520", "htm");
        signatureExtensions.put("48544d4c207b0d0a0942", "css");
        signatureExtensions.put("696b2e71623d696b2e71", "js");
        signatureExtensions.put("7b5c727466315c616e73", "rtf");
        signatureExtensions.put("38425053000100000000", "psd");
        signatureExtensions.put("46726f6d3a203d3f6762", "eml");
        signatureExtensions.put("d0cf11e0a1b11ae10000", "doc");
        // d0cf11e0a1b11ae10000 -- OLE Compound File
        signatureExtensions.put("5374616E64617264204A", "mdb"); // MS Access Database
        signatureExtensions.put("252150532D41646F6265", "ps");
        signatureExtensions.put("255044462d312e360d25", "pdf"); // Adobe Acrobat
        signatureExtensions.put("2e524d46000000120001", "rmvb");
        signatureExtensions.put("464c5601050000000900", "flv");
        signatureExtensions.put("00000020667479706973", "mp4");
        signatureExtensions.put("49443303000000000f76", "mp3");
        signatureExtensions.put("000001ba210001000180", "mpg");
        signatureExtensions.put("3026b2758e66cf11a6d9", "wmv");
        signatureExtensions.put("524946464694c9015741", "wav"); // WAVE audio
        signatureExtensions.put("52494646d07d60074156", "avi");
        signatureExtensions.put("4d546864000000060001", "mid");
        // 4d546864000000060001 -- MIDI (mid)
        signatureExtensions.put("504b0304140000000800", "zip");
        signatureExtensions.put("526172211a0700cf9073", "rar");
        signatureExtensions.put("235468697320636f6e66", "ini");
        signatureExtensions.put("504b03040a0000000000", "jar");
        signatureExtensions.put("4d5a9000030000000400", "exe");//可执行文件
        signatureExtensions.put("3c25402070616765206c", "jsp");//jsp文件
        signatureExtensions.put("4d616e69666573742d56", "mf");//MF文件
        signatureExtensions.put("3c3f786d6c2076657273", "xml");//xml文件
        signatureExtensions.put("efbbbf2f2a0d0a53514c", "sql");
        signatureExtensions.put("7061636b616765207765", "java");//java文件
        signatureExtensions.put("406563686f206f66660d", "bat");//bat文件
        signatureExtensions.put("1f8b0800000000000000", "gz");//gz文件
        signatureExtensions.put("6c6f67346a2e726f6f74", "properties");
        signatureExtensions.put("cafebabe0000002e0041", "class");
        signatureExtensions.put("49545346030000006000", "chm");
        signatureExtensions.put("04000000010000001300", "mxp");

        signatureExtensions.put("504b0304140006000800", "docx");//docx文件
        signatureExtensions.put("6431303a637265617465", "torrent");
        signatureExtensions.put("494d4b48010100000200", "264"); // h.264

        signatureExtensions.put("6D6F6F76", "mov"); // Quicktime Movies
        signatureExtensions.put("FF575043", "wpd"); // WordPerfect
        signatureExtensions.put("CFAD12FEC5FD746F", "dbx"); // Outlook Express
        signatureExtensions.put("2142444E", "pst"); // Outlook
        signatureExtensions.put("AC9EBD8F", "qdf"); // Quicken
        signatureExtensions.put("E3828596", "pwl"); // Windows Password
        signatureExtensions.put("2E7261FD", "ram"); // Real Audio
    }

    /**
     * Turns the first three bytes into six lowercase hex digits and returns the extension of the
     * first table key that starts with them. Keys are all longer than six digits, so the second
     * prefix test never succeeds. Where keys share those digits, for example the three beginning
     * 504b03, the result depends on HashMap iteration order. Returns an empty string when nothing
     * matches or the file cannot be opened or read.
     */
    public static String getSignatureExtension(File file) {
        String extension = "";
        // 读取文件头信息
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] header = new byte[3];
            // A short read leaves the rest of header at zero, so a file under three bytes is matched as
            // if padded with "00".
            fis.read(header, 0, header.length);
            StringBuilder fileCode = new StringBuilder();
            for (int i = 0; i < header.length; i++) {
                // 16进制形式读取
                String value = Integer.toHexString(header[i] & 0xFF);
                if (value.length() < 2) {
                    fileCode.append(0);
                }
                fileCode.append(value);
            }
            String headerHex = fileCode.toString();
            for (String fileCodeKey : signatureExtensions.keySet()) {
                if (!TextUtils.isEmpty(headerHex) && (fileCodeKey.toLowerCase().startsWith(headerHex.toLowerCase()) || headerHex.toLowerCase().startsWith(fileCodeKey.toLowerCase()))) {
                    extension = signatureExtensions.get(fileCodeKey);
                    break;
                }
            }
        } catch (Exception ex) {
            // Any failure is only logged and an empty extension is returned.
            ex.printStackTrace();
        }

        return extension;
    }

    /**
     * Name test first, so the file is read only when the name does not match. In the worst case
     * the file is opened twice, once here and once inside isVideoFile.
     */
    public static boolean isImageFile(File file) {
        List<String> imageExtensionsList = Arrays.asList(imageExtensions);
        return imageExtensionsList.contains(getFileExtension(file).toLowerCase())
                || imageExtensionsList.contains(getSignatureExtension(file).toLowerCase())
                || isVideoFile(file);
    }

    /**
     * Lowercases both results because the signature table can return any case its values hold.
     */
    public static boolean isVideoFile(File file) {
        List<String> videoExtensionsList = Arrays.asList(videoExtensions);
        return videoExtensionsList.contains(getFileExtension(file).toLowerCase())
                || videoExtensionsList.contains(getSignatureExtension(file).toLowerCase());
    }

    /**
     * Takes the text after the last dot and cuts it at the first non-alphanumeric character,
     * without lowercasing. For "/sdcard/my.dir/photo" the dot search yields "dir/photo", cut to
     * "dir". With no dot at all, lastIndexOf gives -1, so the whole path is kept and then cut at
     * its leading "/" to an empty string.
     */
    public static String getFileExtension(File file) {
        try {
            String path = file.getAbsolutePath();
            String extension = path.substring(path.lastIndexOf(".") + 1);
            extension = extension.replaceAll("[^0-9a-zA-Z].*","");
            return extension;
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

}
