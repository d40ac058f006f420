/*
 * Gzip compression and decompression of whole byte arrays in memory, copying through fixed-size
 * buffers. compress swallows failures and returns null. decompress throws IOException instead, for
 * example when the input is not gzip data.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class GzipUtil {
    /**
     * gzip压缩，失败时返回null
     */
    public static byte[] compress(byte[] inputByte) {
        byte[] compressedBytes = null;
        try {
            //inputByte为被压缩的字节
            //得到从字节中读数据的输入流
            ByteArrayInputStream in = new ByteArrayInputStream(inputByte);
            //准备接收压缩数据的字节数组输出流对象
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(baos);
            //准备一个字节缓存区，大小为4096
            byte[] array = new byte[4096];
            int length = -1;
            // read returns -1 at the end of input. Empty input still yields a valid gzip stream
            // made of only a header and a trailer.
            while ((length = in.read(array, 0, 4096)) > 0) {
                gZIPOutputStream.write(array, 0, length);
            }
            // Closing must come before toByteArray, because the gzip trailer is only written on
            // close; reading baos earlier would give a truncated stream.
            gZIPOutputStream.close();
            in.close();
            //取出压缩后的字节
            compressedBytes = baos.toByteArray();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return compressedBytes;
    }

    /**
     * GZIP 解压缩
     *
     * @throws IOException
     */
    public static byte[] decompress(byte[] inputByte) throws IOException {
        ByteArrayInputStream in = new ByteArrayInputStream(inputByte);
        // The constructor already reads the gzip header, so non-gzip input fails here.
        GZIPInputStream unzip = new GZIPInputStream(in);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int offset = -1;
        while ((offset = unzip.read(buffer)) > 0) {
            byteArrayOutputStream.write(buffer, 0, offset);
        }
        unzip.close();
        in.close();
        return byteArrayOutputStream.toByteArray();
    }
}
