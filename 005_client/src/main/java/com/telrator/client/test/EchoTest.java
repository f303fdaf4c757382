/*
 * Calls the server action named Echo with two string attributes, message and prefix, and prints
 * the returned status and each message entry. The session is opened and closed around the call,
 * both times are printed, and no transaction is begun. Failures in the call are wrapped in
 * CaException, the finally block closes the session, and the outer catch prints the error.
 */
package com.telrator.client.test;

import com.telrator.client.CaException;
import com.telrator.client.CaSession;
import com.telrator.client.data.util.common.CaAttribute;
import com.telrator.client.data.util.common.CaAttributeType;
import com.telrator.client.data.util.common.CaMessageEntry;
import com.telrator.client.request.admin.server.CaPerformServerActionRequest;
import com.telrator.client.request.admin.server.CaPerformServerActionResponse;

import java.util.ArrayList;
import java.util.List;

public class EchoTest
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

            try
            {
                System.out.println("Invoke perform server echo action with: message=Hello World! prefix=prefixin");

                CaPerformServerActionRequest request = new CaPerformServerActionRequest(session);
                // Each attribute carries its own name, type and value. The attr variable is
                // pointed at a new object after the first add, so the list holds two separate
                // attributes.
                List<CaAttribute> attrs = new ArrayList<CaAttribute>();
                CaAttribute attr = new CaAttribute();
                attr.setName("message");
                attr.setType(CaAttributeType.STRING);
                attr.setValue("Hello world");
                attrs.add(attr);
                attr = new CaAttribute();
                attr.setName("prefix");
                attr.setType(CaAttributeType.STRING);
                attr.setValue("prefixin'");
                attrs.add(attr);
                request.setActionName("Echo");
                request.setAttributes(attrs);
                // The action name and the attributes are set on the request before this call sends
                // it.
                CaPerformServerActionResponse response = request.invoke();

                System.out.println("Status: " + response.getStatus());
                System.out.println("Messages:");
                // Each entry prints as name [code] message.
                for(CaMessageEntry entry : response.getMessages())
                {
                    System.out.println(entry.getName()+" ["+entry.getCode()+"] "+entry.getMessage());
                }
            }
            catch(Exception ex)
            {
                // The finally block below closes the session before the outer catch prints this
                // wrapped exception.
                throw new CaException(ex);
            }
            finally
            {
               System.out.println("Closing session...");
               time = System.currentTimeMillis();
               session.closeSession();
               long end = System.currentTimeMillis();
               System.out.println("Done (Close time: "+(end-time)+"ms)");
            }
        }
        catch(Exception ex)
        {
            System.err.println("Exception: " + ex.getMessage());
            ex.printStackTrace();
        }
    }
}
