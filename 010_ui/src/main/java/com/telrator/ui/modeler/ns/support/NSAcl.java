package com.telrator.ui.modeler.ns.support;

import com.telrator.cdms.webapi.WAcl;

/**
 * Wraps a WAcl and reads and writes its fields directly, so changes made here are seen by every
 * holder of that WAcl.
 */
@SuppressWarnings({"ForLoopReplaceableByForEach", "UnnecessaryInterfaceModifier"})
public class NSAcl {
	
	WAcl theAcl;
    
	// The acl is stored as given; every getter dereferences it, so a null acl fails on first use.
	public NSAcl(WAcl acl) {
		super();
		theAcl = acl;
	}
	
    public WAcl getWAcl() {
        return theAcl;
    }
	
	//////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////
    
	// get the domain
    public String getDomain() {
        return theAcl.domain;
    }
    
    // get all the privileges that have been granted to this user
    public int getPrivileges() {
        return theAcl.privileges;
    }
    
    // set all the privileges for the given user
    public void setPrivileges(int privi) {
    	// Replaces the whole bitmask; to add one privilege, OR its bit into getPrivileges() first.
    	theAcl.privileges = privi;
    }
    
    // get the user name or group name (if isGroup is true)
    public String getUserName() {
        return theAcl.userName;
    }
    
    // return whether this acl is for a user or a group
    public boolean isGroup() {
        return theAcl.isGroup;
    }
    
    // get the grant options
    public int getGrantOptions() {
        return theAcl.grantOptions;
    }
    
    //////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////
	
	// Privilege bitmasks:
	//		 * READ    - 1
	//		 * WRITE   - 2
	//		 * EXECUTE - 4
	//		 * SELECT  - 8
	//		 * UPDATE  - 16
	//		 * INSERT  - 32
	//		 * DELETE  - 64
	
	// pass in the bitmask to test for
	protected boolean hasPrivilege(int bit) {
		final int privi = getPrivileges();
        // True if any bit of the mask is set, so hasPrivilege(3) is true for read-only 1. The test
        // "> 0" would miss a privilege on bit 31, because that value is negative.
        return (privi & bit) > 0;
	}
	
	public boolean canRead() {
        return hasPrivilege(1);
    }

    public boolean canWrite() {
        return hasPrivilege(2);
    }

    public boolean canExecute() {
        return hasPrivilege(4);
    }

    public boolean canSelect() {
        return hasPrivilege(8);
    }

    public boolean canUpdate() {
        return hasPrivilege(16);
    }

    public boolean canInsert() {
        return hasPrivilege(32);
    }

    public boolean canDelete() {
        return hasPrivilege(64);
    }
}
