/*
 * Client-side handle for one remote archive. Every operation looks up the service with
 * WSystem.getSvc(session) and passes session.getSinfo() together with archiveId, so the public
 * session field and the id (set through setId) must both be set before any call. Content moves in
 * chunks: downloadStream pulls with fetchData until the service returns null, and uploadStream
 * pushes with uploadData and then sends null to end the upload. close() contacts the service at
 * most once per object.
 */
package com.telrator.cdms.webapi;

import com.telrator.cdms.webapi.support.WMessage;
import com.telrator.common.logging.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.Map;

public class WArchive {
	static Logger logger = Logger.getLogger(WArchive.class);
	/**
	 * Chunk size for both directions: it is the byte limit passed to each fetchData call and the
	 * length of the read buffer in uploadStream.
	 */
	private static final int BUFFER_SIZE = 100000;
	public WSession session;
	int archiveId;
	boolean isClosed;
	public int getId() {
		return archiveId;
	}
	public void downloadStream(OutputStream outStream) throws WebapiException, RemoteException, IOException {
		// The loop stops only when fetchData returns null. An empty array writes nothing and the
		// loop asks again. The output stream is neither flushed nor closed here.
		while (true) {
			byte[] data = fetchData(BUFFER_SIZE);
			if (data==null) break; 
			outStream.write(data);
		}
	}
	
	public byte[] fetchData(int maxBytes) throws WebapiException, RemoteException {
		return WSystem.getSvc(session).archive_fetchData(session.getSinfo(), archiveId, maxBytes);
	}
	
	public void uploadStream(InputStream inStream) throws WebapiException, RemoteException, IOException {
		byte[] data = new byte[BUFFER_SIZE];
		while (true) {
			// read may return fewer bytes than the buffer holds even before the end of the stream,
			// so chunk sizes follow the reads. A 250000-byte stream read in full buffers is sent
			// as 100000, 100000 and 50000.
			int numBytes = inStream.read(data);
			if (numBytes < 0) break;
			if (numBytes == data.length) 	uploadData(data);
			else {
				byte[] tempData = new byte[numBytes];
				System.arraycopy(data, 0, tempData, 0, numBytes);
				uploadData(tempData);
			}
		}	
		// The null is sent even when the stream was empty, so a zero-byte upload still ends with
		// one terminating call.
		uploadData(null); // signals we are done
	}
	
	public void uploadData(byte[] data) throws WebapiException, RemoteException {
		WSystem.getSvc(session).archive_uploadData(session.getSinfo(), archiveId, data);
	}
	
	public synchronized void close() throws Exception {
		if (!isClosed) {
			// The flag is set before the remote call, so if archive_close throws, the object stays
			// marked closed and a later close() does nothing. Because the method is synchronized,
			// two threads can't both pass the check.
			isClosed = true;
			WSystem.getSvc(session).archive_close(session.getSinfo(), archiveId); 		
		}
	}
	
	public boolean isClosed() {
		return isClosed;
	}
	
	public Map fetchInfo() throws WebapiException, RemoteException {
		return WSystem.getSvc(session).archive_fetchInfo(session.getSinfo(), archiveId);
	}
	
	public WMetadataRef[] fetchContents() throws WebapiException, RemoteException {
		return WSystem.getSvc(session).archive_fetchContents(session.getSinfo(), archiveId);
	}
	
	public WMetadataRef[] fetchRoots() throws WebapiException, RemoteException {
		return WSystem.getSvc(session).archive_fetchRoots(session.getSinfo(), archiveId);
	}
	
	public WMetadataRef[] fetchReferencedResources() throws WebapiException, RemoteException {
		return WSystem.getSvc(session).archive_fetchReferencedResources(session.getSinfo(), archiveId);
	}
	
	public WMetadataRef[] fetchUserAndGroupReferences() throws WebapiException, RemoteException {
		return WSystem.getSvc(session).archive_fetchUserAndGroupReferences(session.getSinfo(), archiveId);
	}
	
	public void relocate(String oldPath, String newPath) throws WebapiException, RemoteException {
		WSystem.getSvc(session).archive_relocate(session.getSinfo(), archiveId, oldPath, newPath);
	}
	
	public void rebind(String oldPath, String newPath) throws WebapiException, RemoteException {
		WSystem.getSvc(session).archive_rebind(session.getSinfo(), archiveId, oldPath, newPath);
	}
	
	public void mapAttribute(String path, String type, String attribute, String value) throws WebapiException, RemoteException {
		WSystem.getSvc(session).archive_mapAttribute(session.getSinfo(), archiveId, path, type, attribute, value);
	}
	
	public void updateImportSettings(Map settings) throws WebapiException, RemoteException {
		WSystem.getSvc(session).archive_updateImportSettings(session.getSinfo(), archiveId, settings);
	}
	
	public WMessage[] fetchMessagesIfImport() throws WebapiException, RemoteException {
		return WSystem.getSvc(session).archive_fetchMessagesIfImport(session.getSinfo(), archiveId);
	}
	
	public WMessage[] performImport() throws WebapiException, RemoteException {
		return WSystem.getSvc(session).archive_performImport(session.getSinfo(), archiveId);
	}
	public void setId(int id) {
		this.archiveId = id;
	}
}
