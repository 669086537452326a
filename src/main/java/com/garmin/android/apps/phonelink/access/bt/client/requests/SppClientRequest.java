/*
 * Base class for every request sent over the SPP link, written in HTTP/1.1 text form. Subclasses
 * pass the path, method and host to the constructor and supply only getRequestBody. toRawString
 * assembles the request line, the Host header, an optional Content-Length, a blank line and the
 * body, and flatten turns that text into the bytes SppClient writes to the socket.
 */
package com.garmin.android.apps.phonelink.access.bt.client.requests;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * Contains the base information necessary for all GPS communications out over the SPP protocol.
 */
public abstract class SppClientRequest
{
                 protected static final String CRLF = "\r\n";
                 protected static final String METHOD_GET  = "GET";
                 protected static final String METHOD_POST = "POST";
               protected static final String DEFAULT_HOST = "gps-device";
                 private String               mPath;
            private String               mMethod = METHOD_GET;
            private String               mHost;

            public SppClientRequest(String path, String httpMethod, String host)
            {
                  mPath = path;
                  mMethod = httpMethod;
      mHost = host;
   }

                  /**
                   * Every Java platform must support UTF-8, so in practice each value comes back
                   * UTF-8 form-encoded, with spaces written as +.
                   */
                  protected static String urlEncode(String rawString)
                  {
                     try
         {
            return URLEncoder.encode(rawString, "utf-8");
                        }
         catch (UnsupportedEncodingException e)
         {
            return rawString;
                        }
                     }

                  public String getPath()
         {
                        return mPath;
                     }

                  public SppClientRequest setPath(String path)
         {
            mPath = path;
                        return this;
                     }

                  public String getHost()
            {
                        return mHost;
                    }

                  public SppClientRequest setHost(String host)
         {
            mHost = host;
                        return this;
            }

         public String getMethod()
   {
                        return mMethod;
                    }

         public SppClientRequest setMethod(String httpMethod)
   {
      mMethod = httpMethod;
      return this;
                    }

   public String toRawString()
                    {
                     StringBuilder sb = new StringBuilder();

      // A slash is added when the path lacks one, so new-route becomes /new-route, and surrounding
      // whitespace is trimmed either way.
      String path = mPath.trim();
      if ( !path.startsWith("/") )
      {
         path = "/" + mPath.trim();
                      }

      String body = getRequestBody();
      int length = 0;

      if ( body != null )
      {
         // Length counts the chars of the body string, including a CRLF a subclass put there but
         // not the CRLF appended below, so the body "a=1\r\n" gives Content-Length: 5.
         length = body.length();
      }

      sb.append(String.format("%s %s HTTP/1.1", mMethod.toUpperCase(), path)).append(CRLF)
                        .append(String.format("Host: %s", getHost())).append(CRLF);

      if ( length > 0 )
      {
               sb.append(String.format(Locale.US, "Content-Length: %d", length)).append(CRLF);
                  }
                  sb.append(CRLF);

      if ( body != null )
      {
         sb.append(body).append(CRLF);
                  }

      return sb.toString();
   }

                  public byte[] flatten()
   {
      // getBytes() with no argument encodes the text with the platform default charset.
      return toRawString().getBytes();
   }

   public abstract String getRequestBody();
}
