package com.telrator.cdms.webapi;

import com.telrator.common.graphnode.GraphNode;
import com.telrator.common.logging.Logger;

import java.beans.Statement;
import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;
import java.rmi.RemoteException;

public class WDataset {
    static Logger logger = Logger.getLogger(WDataset.class);

    public static final short STATS = 0,
                              RESULTS = 1,
                              RESULTS_AND_STATS = 2;
    public static short getFetchMode( boolean enableProfiling, boolean discardResults )
    {
        return enableProfiling ? (discardResults ? STATS : RESULTS_AND_STATS) : RESULTS;
    }
    public static short getFetchMode( boolean discardResults )
    {
        return discardResults ? STATS : RESULTS;
    }

    public WSession session;

    int dsetId;
    boolean isSelect;
    int rows;
    String[] colNames;

    String[][] buffer;
    int pos = -1;
    int bufferSize = 100;

    boolean eof = false;  //Cursor is at end of file, or dataset is closed.

    String[] curRow;          //valid iff !eof
    FetcherThread fetcher;

    boolean bufferEmpty = true;
    boolean isClosed;

    Exception error;

    String debugSourceOutput;
    String debugTransformInput;
    String debugTransformOutput;

    public String getDebugSourceOutput()
    {
        return debugSourceOutput;
    }

    public void setDebugSourceOutput( String sourceOutput )
    {
        debugSourceOutput = sourceOutput;
    }

    public String getDebugTransformInput()
    {
        return debugTransformInput;
    }

    public void setDebugTransformInput( String transformInput )
    {
        debugTransformInput = transformInput;
    }

    public String getDebugTransformOutput()
    {
        return debugTransformOutput;
    }

    public void setDebugTransformOutput( String transformOutput )
    {
        debugTransformOutput = transformOutput;
    }

    public int getId()
    {
        return dsetId;
    }

    public String[] getColumnNames()
    {
        return colNames;
    }

    public void setColumnNames(String[] names) {
        this.colNames = names;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public int getAffectedRowsCount() {
        return rows;
    }

    public void setAffectedRowsCount(int affectedRowsCount) {
        this.rows = affectedRowsCount;
    }

    public void startNoCloseFetch() {
        if( eof )
            throw new IllegalStateException();

        if (fetcher == null) {
            fetcher = new FetcherThread(this, false);
            fetcher.setDaemon(true);
            fetcher.start();
        }
        //else another fetcher thread is active.
    }

    //returns true if all rows in current buffer have been consumed.
    //Starts a fetcher thread if none is running yet; does not block.
    public synchronized boolean isBufferEmpty() {
        if (eof)
            throw new IllegalStateException();

        if (fetcher == null) {
            //Fetch rows in the background, then close the dataset.
            fetcher = new FetcherThread(this, true);
            fetcher.setDaemon(true);
            fetcher.start();
        }

        return bufferEmpty;
    }

    //Returns false at end of file.
    //An error recorded by the fetcher thread is thrown once and then cleared.
    public synchronized boolean next() throws Exception {
        if (eof)
            throw new IllegalStateException("No more values");

        if (!isSelect)
            throw new IllegalStateException("Don't call next() on UPDATEs; use getAffectedRowsCount() instead");

        //try fetching more data into our buffer; wait until some is available
        while (buffer == null || pos == buffer.length - 1) {
            if (error != null) {
                Exception t = error;
                error = null;
                fetcher = null;  //The fetcher thread has ended; let a new one start.
                throw t;
            }
            if (fetcher == null) {
                fetcher = new FetcherThread(this, true);
                fetcher.setDaemon(true);
                fetcher.start();
            }
            try { wait(); } catch (InterruptedException ie) {}  //Wait for more data
            if (eof) return false;
        }

        pos++;

        //Check for end-of-file
        if (buffer[pos][0] == null) {
            eof = true;
            buffer = null;  //Release the buffer
        } else {
            //else preload the data for get()
            curRow = buffer[pos];
            bufferEmpty = pos == buffer.length - 1;
            if (bufferEmpty) notifyAll();  //Notify fetcher that time to get more.
        }

        return !eof;
    }
    public synchronized String get(int col) {
        if (eof || !isSelect)
            throw new IllegalStateException();
        return curRow[col];
    }

    public synchronized String[] getAll() {
        if (eof || !isSelect)
            throw new IllegalStateException();
        return curRow;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public synchronized void close(boolean isCancel) throws Exception {
        if (isClosed)
            return;
        isClosed = true;
        eof = true;
        if( fetcher != null && fetcher.isCloseWhenDone() )
        {
            fetcher.setCancel(isCancel); //let the fetcher make the close call, then.
            notifyAll();  //Wake the fetcher if it is waiting.
        }
        else
        {
            notifyAll();  //Wake a non-closing fetcher if it is waiting.
            WSystem.getSvc(session).dataset_close(session.getSinfo(), dsetId, isCancel);
        }

        if(error != null)  //Did "Fetching" thread abort with error?
            throw error;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setId(int id) {
        dsetId = id;
    }

    /***********************************************************************************************/

    class FetcherThread extends Thread {
        WDataset dset;
        boolean closeWhenDone;
        boolean isCancel = false;

        FetcherThread(WDataset dset, boolean closeWhenDone) {
            this.dset = dset;
            this.closeWhenDone = closeWhenDone;
        }

        public boolean isCloseWhenDone() {
            return closeWhenDone;
        }

        public void setCancel( boolean isCancel )
        {
            this.isCancel = isCancel;
        }

        public void run() {
            try {
              long delay = 100;   //checking very frequently to see if the server has started to return results
              l1: while (!dset.eof) {
                synchronized (dset) {
                    while (!dset.bufferEmpty)  {
                        dset.wait();  //wait for next() method
                            // or for the dataset to be closed.
                        if (dset.isClosed())
                            break l1;
                        if (eof)  //DURING waiting for WDataset, it could have received end-of-data.
                            break;
                    }
                }

                String[][] buf = WSystem.getSvc(dset.session).dataset_fetch(dset.session.getSinfo(), dset.dsetId, dset.bufferSize);
                if (buf == null)  {
                    //Server results not ready yet; back off before re-fetching.
                    Thread.sleep( Math.min( 2000, delay ));
                    delay += 100;
                } else {
                    delay = 100;
                    synchronized( dset ) {
                        dset.buffer = buf;
                        dset.pos = -1;
                        dset.notifyAll();
                        dset.bufferEmpty = false;

                        if( buf[ buf.length - 1 ][0] == null ) //Check for end-of-file
                            break;
                    }
                }
              }
            } catch (Exception e) {  //Can't throw message back to caller, so...
              synchronized( dset ) {
                  error = e;  //...record any exception
                  dset.notifyAll();  //and wake up next() method.
              }
            }

            if( closeWhenDone )
            {
                try
                {
                    WSystem.getSvc(session).dataset_close(session.getSinfo(), dset.dsetId, isCancel);
                }
                catch( Exception e )
                {
                    synchronized( dset )
                    {
                        error = e;  //...record any exception
                        dset.notifyAll();  //and wake up next() method.
                    }
                }
            }
        }
    }

    // Retrieves the query execution plan of the named resource from the server.
    public GraphNode fetchQueryPlan( String rsrcName) throws WebapiException, RemoteException {
        byte[] buf = WSystem.getSvc(session).dataset_getQueryPlan(session.getSinfo(), dsetId, rsrcName);
        WResource.checkBeans(buf);
        GraphNode gnode = null;
        synchronized (Statement.class) {
            // Decoding is serialized across threads.
            XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(buf));
            gnode =(GraphNode) decoder.readObject();
            decoder.close();
        }
        return gnode;
    }
}
