/*
 * Reads a binary file of records laid out after a 16-byte file header, each record being an 8-byte
 * little-endian header (id, then payload size) followed by its payload. findFirst and findNext
 * walk from header to header by jumping over each payload, and they leave recordOffset, mHeaderId
 * and mHeaderSize on the matched record. readRecord then loads that record's payload, which
 * getCurrentRecord returns, so a search must come before readRecord. findNext continues from
 * wherever the last search stopped. readData reads raw bytes at any absolute offset, independent
 * of that cursor.
 */
package com.garmin.android.obn.client.mpm.vehicle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class SrfReader {

    //        contains Sprite Sheet Definition information
    public static final int SRF_SS_DEF_ID          = 0x00000000;
    //        contains Sprite Sheet Bitmap information for 1bpp fonts
    public static final int SRF_SS_BITS_ID         = 0x00000001;
    //        contains Sprite Sheet Bitmap Xform information for 1bpp fonts
    public static final int SRF_SS_XFRM_ID         = 0x00000002;
    //        contains Sprite Sheet Bitmap rgbm information for 8bpp fonts
    public static final int SRF_SS_RGBM_ID         = 0x00000003;
    //        number of images in this sheet
    public static final int SRF_SS_IMG_CNT_ID      = 0x00000004;
    //        array of image sheetIds
    public static final int SRF_SS_IMG_ID_ID       = 0x00000005;
    //        contains Sprite Sheet image views for an image
    public static final int SRF_SS_IMG_VSN_ID      = 0x00000006;
    //        contains Sprite Sheet image descriptor for an image
    public static final int SRF_SS_IMG_DSCPTN_ID   = 0x00000007;
    //        Sprite Sheet min info
    public static final int SRF_SS_INFO_ID         = 0x00000008;
    //        contains Sprite Sheet Definition information
    public static final int SRF_SS_DEF_2_ID        = 0x0000000D;

    public static final int SRF_SS_ALPHA_BITS_ID = 0x00000000B;
    public static final int SRF_SS_MSN_DIRECT_DEMO_ID = 0x00000000C;
    public static final int SRF_SS_IMG_TRAFFIC = 0x00000000A;
    public static final int SRF_SS_IMG_AUDIO = 0x00000009;
    public static final int SRF_SS_IMG_TRAFFIC_2 = 0x0000000E;
    public static final int SRF_SS_IMG_VEHICLE_ID = 0x0000000F;


    //        number of items in the srf stats array
    public static final int SRF_STAT_CNT = 4;
    public static final int SRF_HDR_LEN = 16;
    /**
     * Status codes are ordered by severity, so Math.max in the find methods keeps ERROR (3) over
     * NOT_FOUND (2).
     */
    public static final int SRF_ERROR = 3;
    /**
     * Wildcard id: whether it is the search id or a header's id, idMatch treats it as matching
     * every record.
     */
    public static final long SRF_ANY_ID = -2;
    public static final int SRF_NOT_FOUND = 2;
    public static final int SRF_SUCCESS = 0;
    public static final int SRF_PARTIAL = 1;

    public static final int SRF_ENUM_WITHOUT_A_COMMA = 16;
    /**
     * A header carrying this id ends the search loops, and while it is current findNext does not
     * advance and readRecord reads nothing.
     */
    public static final long SRF_EOF_ID = -1;

    // indicates position in the file
    int recordOffset = 0;

    public static final int SRF_RECORD_HDR_SIZE = 8;
    private int mHeaderId;
    private int mHeaderSize;
    private byte[] mCurrentRecord;
    private RandomAccessFile mFile;

    /**
     * Decodes four bytes as a little-endian int; the top byte needs no mask because the shift by
     * 24 drops its sign extension. Example: bytes 0x10,0,0,0 give 16.
     */
    public static int byteArrayToInt(byte[] b, int offset)
    {
        return b[3 + offset] << 24
        | (b[2 + offset] & 0xFF) << 16
        | (b[1 + offset] & 0xFF) << 8
        | (b[0 + offset] & 0xFF);
    }

    /**
     * Decodes two bytes as a little-endian short, masking the low byte so it adds as unsigned.
     */
    public static short byteArrayToShort(byte[] b, int offset)
    {
        return  (short) (( b[1+offset] << 8 ) +
                (b[0+offset] & 0xFF));
    }

    public SrfReader(File sprite) throws FileNotFoundException
    {
        mFile = new RandomAccessFile(sprite, "r");
    }

    public byte[] getCurrentRecord()
    {
        return mCurrentRecord;
    }

    public int findFirst(int id)
    {
        // The first record header starts right after the file header; a first payload of size 20
        // puts the next header at 16 + 8 + 20 = 44.
        recordOffset = SRF_HDR_LEN;
        int rc = readHeader();
        while (rc == SRF_SUCCESS && !idMatch(id) && mHeaderId != SRF_EOF_ID)
        {
            recordOffset += SRF_RECORD_HDR_SIZE + mHeaderSize;
            rc = readHeader();
        }

        if (!idMatch(id))
        {
            rc = Math.max(rc, SRF_NOT_FOUND);
        }
        return rc;
    }

    public int findNext(int id)
    {
        int rc = SRF_SUCCESS;
        // At the end marker the cursor stays put, so findNext never reads past it.
        if (mHeaderId != SRF_EOF_ID)
        {
            do
            {
                recordOffset += SRF_RECORD_HDR_SIZE + mHeaderSize;
                rc = readHeader();
            }
            while (rc == SRF_SUCCESS && !idMatch(id) && mHeaderId != SRF_EOF_ID);
        }
        if (!idMatch(id))
        {
            rc = Math.max(rc, SRF_NOT_FOUND);
        }
        return rc;
    }

    public int readRecord()
    {
        int rc = SRF_SUCCESS;
        if (mHeaderId != SRF_EOF_ID)
        {
            // The payload starts right after the 8-byte header found by the last search.
            int payloadOffset = recordOffset + SRF_RECORD_HDR_SIZE;
            byte[] data = new byte[mHeaderSize];

            try
            {
                mFile.seek(payloadOffset);
                mFile.read(data);
                // mCurrentRecord is replaced only on a successful read; after an error it still
                // holds the previous payload.
                mCurrentRecord = data;
            }
            catch (IOException ex)
            {
                rc = SRF_ERROR;
            }
        }
        return rc;
    }

    private int readHeader()
    {
        int rc = SRF_SUCCESS;
        byte[] data = new byte[SRF_RECORD_HDR_SIZE];
        
        try
        {
            mFile.seek(recordOffset);
            // readFully throws when fewer than 8 bytes remain, so a truncated file yields
            // SRF_ERROR and leaves the previous header fields unchanged.
            mFile.readFully(data);
        }
        catch (IOException ex)
        {
            return SRF_ERROR;
        }
        
        mHeaderId = byteArrayToInt(data, 0);
        mHeaderSize = byteArrayToInt(data, 4);

        return rc;
    }

    private boolean idMatch(int id)
    {
        // Besides exact ids and the wildcard, a search for SRF_SS_DEF_ID also accepts
        // SRF_SS_DEF_2_ID records.
        return id == SRF_SS_DEF_ID && mHeaderId == SRF_SS_DEF_2_ID
        || id == SRF_ANY_ID
        || mHeaderId == SRF_ANY_ID
        || id == mHeaderId;
    }

    /**
     * Reads len bytes from an absolute file offset, ignoring the record cursor; returns null if
     * seeking or reading fails.
     */
    public byte[] readData(int offset, int len)
    {
        byte[] data = new byte[len];

        try
        {
            mFile.seek(offset);
            mFile.read(data);
        }
        catch (IOException ex)
        {
            data = null;
        }
        
        return data;
    }
}
