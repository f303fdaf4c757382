/*
 * Times how long it takes to open one CaSession and then close it with no work in between,
 * printing both times; if opening throws, the close is skipped and the error is printed.
 */
package com.telrator.client.test;

import com.telrator.client.CaSession;

public class CreateSessionTest
{
    public static final void main(String[] args)
    {
        try
        {
            System.out.println("Opening session...");
            long time = System.currentTimeMillis();
            CaSession session = new CaSession("test-client", "localhost", -1, "admin", null, "admin", 300, false, false);
            long openTime = System.currentTimeMillis();
            System.out.println("Open time: "+(openTime-time)+"ms");

            System.out.println("Closing session...");
            time = System.currentTimeMillis();
            // The close time is measured around this call alone.
            session.closeSession();
            long end = System.currentTimeMillis();
            System.out.println("Done (Close time: "+(end-time)+"ms)");
        }
        catch(Exception ex)
        {
            System.err.println("Exception: " + ex.getMessage());
            ex.printStackTrace();
        }
    }
}
