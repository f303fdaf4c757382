package com.telrator.ui.discovery.data;

import com.telrator.cdms.webapi.WDiscoveryDataObject;
import com.telrator.cdms.webapi.WebapiException;
import com.telrator.ui.modeler.utility.Utility;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * Keeps the flat list of data objects from the server and a grouped, sorted view of domains, each
 * holding its patterns. Every mutating method updates both and then notifies the change listeners.
 */
public class DataObjectHandler {
    
    /**
     * A master list of all data objects returned from the server
     */
    private Collection<WDiscoveryDataObject>    objs;
    
    /**
     * A list of DataDomains, which normally won't directly reflect the patterns in objs; instead, it is assumed
     * that patterns with the same domainName in objs will be associated with a particular DataDomain object.  This
     * is a convenience for UI rendering.
     */
    private List<DataDomain>                    domains;
    
    // Support for listeners
    protected EventListenerList listenerList = new EventListenerList();
    
    // Sample data is set up as an array for simplicity
    private boolean     sampleDataDebugMode = false;
    /**
     * Ids for sample data come from a per-instance counter starting at 1. They are used only in
     * sample mode, where there is no server to assign them.
     */
    private int         sampleIds = 1;
    private static Object[][] domainSampleData = {
            {"Phone Numbers",        "Phone number patterns that should all match each other"},
            {"Social Security Numbers", "Different ways to express social security numbers"},
            {"Zip Codes",            "Different ways to express zip codes"}
    };
    
    // Sample pattern data like domain data is set up as an array of "fields" for each column for simplicity
    // Note that the sample pattern data can be given to multiple different domains
    private static Object[][] patternSampleData = {
            {new Boolean(true),  "Pattern 1",   "\\((\\d\\d\\d)\\d)\\s*(\\d\\d\\d)-(\\d\\d\\d\\d)",  "\\1\\2\\3"},
            {new Boolean(false), "Pattern 2",   "\\((\\d\\d\\d)\\d)\\.(\\d\\d\\d).(\\d\\d\\d\\d)",  "\\1\\2"},
            {new Boolean(false), "Pattern 3",   "(ddddd)-(dddd)",                       "\\1"}
    };

    
    /**
     * Save the information in the given data object into a WDiscoveryDataObject object, and return the object.
     * @param enabled True if the DataObject is enabled, false if not.
     * @param domainName The Name of the Domain, such as "Phone Numbers" or "Zip Codes".
     * @param domainDescription A text description of the Domain
     * @param patternName The Name of the Pattern
     * @param patternMatch The Match Expression of the Pattern
     * @param patternTransformation The Transformation of the Pattern
     * @return A data object representing all of the inputs.
     */
    private WDiscoveryDataObject createAndFillDataObject(boolean enabled,
                                                         String domainName,
                                                         String domainDescription,
                                                         String patternName,
                                                         String patternMatch,
                                                         String patternTransformation) {
        WDiscoveryDataObject o = new WDiscoveryDataObject();
        o.enabled = enabled;
        o.name = domainName;
        o.desc = domainDescription;
        o.patternName = patternName;
        o.pattern = patternMatch;
        o.transform = patternTransformation;
        return o;
    }

    /**
     * Fill objs out with sample data.
     */
    private void setupSampleData() {
        objs = new Vector<WDiscoveryDataObject>();
        for (int i = 0; i < domainSampleData.length; i++) {
            for (int j = 0; j < patternSampleData.length; j++) {
                WDiscoveryDataObject wddo = createAndFillDataObject((Boolean) patternSampleData[j][0],
                                                                    (String) domainSampleData[i][0],
                                                                    (String) domainSampleData[i][1],
                                                                    (String) patternSampleData[j][1],
                                                                    (String) patternSampleData[j][2],
                                                                    (String) patternSampleData[j][3]);
                wddo.id = sampleIds++;
                objs.add(wddo);
            }
        }
    }
    
    /**
     * Ensure that the domains and patterns are set up in sort order.
     */
    private void resortDomainsAndPatterns() {
        // DataDomain and DataPattern must be Comparable for these sorts. Both the domain list and
        // each domain's pattern list are re-sorted after any change.
        Collections.sort(domains);
        Iterator<DataDomain> di = domains.iterator();
        while (di.hasNext()) {
            DataDomain did = di.next();
            Collections.sort(did.getPatterns());
        }
    }
    
    /**
     * Load up the domains and their patterns, using the objs list as a starting point.
     */
    private void recreateDomainList() {
        domains = new ArrayList<DataDomain>();
        Iterator<WDiscoveryDataObject> i = objs.iterator();
        while (i.hasNext()) {
            WDiscoveryDataObject o = i.next();
            // Objects are grouped by domain name. The first object seen for a name supplies the
            // domain's description, and later descriptions for that name are ignored.
            DataDomain d = getDomain(o.name);
            if (d == null) {
                d = new DataDomain(o.name, o.desc);
                domains.add(d);
            }
            List<DataPattern> p = d.getPatterns();
            p.add(new DataPattern(o.enabled, o.patternName, o.pattern, o.transform));
        }
        resortDomainsAndPatterns();
    }
    
    /**
     * Get the current set of data objects from the server (or from sample code) and refresh the main objs list
     * and the internal domains list.
     */
    public void refresh() {
        // If fetching fails, objs keeps its previous contents and the domain list is rebuilt from
        // them. On the first refresh an empty list is used instead.
        if (sampleDataDebugMode) {
            setupSampleData();
        } else {
            try {
                objs = WDiscoveryDataObject.getAllDataObjects(Utility.getSession());
            } catch (WebapiException e) {
                Utility.handleException(e);
            } catch (RemoteException e) {
                Utility.handleException(e);
            }
        }
        if (objs == null) {
            objs = new Vector<WDiscoveryDataObject>();
        }
        recreateDomainList();
        fireStateChanged();
    }
    
    /**
     * Return the list of Data Domains.
     */
    public List<DataDomain> getDomains() {
        return domains;
    }
    
    /**
     * Given a domain name, return the associated DataDomain object.
     */
    public DataDomain getDomain(String domainName) {
        DataDomain foundDataDomain = null;
        Iterator<DataDomain> di = domains.iterator();
        while (di.hasNext()) {
            DataDomain did = di.next();
            if (did.getName().equals(domainName)) {
                foundDataDomain = did;
                break;
            }
        }
        return foundDataDomain;
    }
    
    /**
     * Given a particular DataDomain, find the DataPattern with the given name.
     */
    public DataPattern getPattern(DataDomain domain, String patternName) {
        DataPattern foundDataPattern = null;
        Iterator<DataPattern> p = domain.getPatterns().iterator();
        while (p.hasNext()) {
            DataPattern dp = p.next();
            if (dp.getName().equals(patternName)) {
                foundDataPattern = dp;
                break;
            }
        }
        return foundDataPattern;
    }
    
    /**
     * Generate a new numeric pattern name, which must be unique among other pattern names in the specified domain.
     */
    public String nextUniquePatternName(String domainName) {
        // With a null or empty domain name, "1" is returned without checking anything.
        String retval = "1";
        if (domainName != null && domainName.length() > 0) {
            DataDomain domain = getDomain(domainName);
            if (domain == null) {
                throw new IllegalArgumentException("DataObjectHandler.nextUniquePatternName: " +
                        "cannot find domain " + domainName);
            }
            // Generate pattern names based on the index of the pattern
            int patternNumber = domain.getPatterns().size() + 1;
            retval = Integer.toString(patternNumber);
            while (getPattern(domain, retval) != null) {
                retval = Integer.toString(++patternNumber);
            }
        }
        return retval;
    }
    
    /**
     * Add a new Domain and/or a new Pattern to it, creating the matching data object on the server.
     */
    public void addDomainAndOrPattern(boolean enabled,
                                      String domainName, String domainDescription,
                                      String patternName,
                                      String patternMatch,
                                      String patternTransformation) {
        WDiscoveryDataObject o = createAndFillDataObject(enabled,
                                                         domainName, domainDescription,
                                                         patternName, patternMatch, patternTransformation);
        if (sampleDataDebugMode) {
            o.id = sampleIds++;
            objs.add(o);
        } else {
            try {
                // The object the server created, with its id, is added to objs once the call
                // succeeds. The local domain view is still updated below even if it failed.
                objs.add(WDiscoveryDataObject.create(Utility.getSession(), o));
            } catch (WebapiException e) {
                Utility.handleException(e);
            } catch (RemoteException e) {
                Utility.handleException(e);
            }
        }
        DataDomain foundDataDomain = getDomain(domainName);
        if (foundDataDomain == null) {
            foundDataDomain = new DataDomain(o.name, o.desc);
            domains.add(foundDataDomain);
        }
        DataPattern p = new DataPattern(o.enabled, o.patternName, o.pattern, o.transform);
        foundDataDomain.getPatterns().add(p);
        resortDomainsAndPatterns();
        fireStateChanged();
    }
    
    /**
     * Modify the name or the description of a particular domain.  Each data object
     * of this domain is updated and saved through the webapi.
     */
    public void modifyDomain(String oldDomainName,
                             String domainName, String domainDescription) {
        DataDomain foundDataDomain = getDomain(oldDomainName);
        if (foundDataDomain == null) {
            throw new IllegalArgumentException("DataObjectHandler.modifyDomain cannot find domain " + oldDomainName);
        }
        // Comparing against the stored values avoids server saves when nothing changed.
        // getDescription() must not be null for this comparison.
        if (foundDataDomain.getName().equals(domainName) &&
            foundDataDomain.getDescription().equals(domainDescription)) {
            // Neither change was made
            return;
        }
        foundDataDomain.setName(domainName);
        foundDataDomain.setDescription(domainDescription);
        Iterator<WDiscoveryDataObject> i = objs.iterator();
        while (i.hasNext()) {
            WDiscoveryDataObject o = i.next();
            // Every object in the old domain is renamed and saved one at a time, so a failure
            // partway through can leave the server with both names.
            if (o.name.equals(oldDomainName)) {
                o.name = domainName;
                o.desc = domainDescription;
                if (!sampleDataDebugMode) {
                    try {
                        o.save(Utility.getSession());
                    } catch (WebapiException e) {
                        Utility.handleException(e);
                    } catch (RemoteException e) {
                        Utility.handleException(e);
                    }
                }
            }
        }
        resortDomainsAndPatterns();
        fireStateChanged();
    }
    
    /**
     * Delete the patterns in objsToDelete from the objs list.  If not sampleDataDebugMode, also delete them using webapi.
     */
    private void deletePatternsFromObjs(List<WDiscoveryDataObject> objsToDelete) {
        if (!sampleDataDebugMode) {
            int[] ids = new int[objsToDelete.size()];
            for (int i = 0; i < objsToDelete.size(); i++) {
                // Ids are sent to the server in one call. The local objects are removed
                // afterwards, whether or not the call succeeded.
                ids[i] = objsToDelete.get(i).id;
            }
            try {
                WDiscoveryDataObject.delete(Utility.getSession(), ids);
            } catch (WebapiException e) {
                Utility.handleException(e);
            } catch (RemoteException e) {
                Utility.handleException(e);
            }
        }
        Iterator<WDiscoveryDataObject> wddo = objsToDelete.iterator();
        while (wddo.hasNext()) {
            objs.remove(wddo.next());
        }
    }
    
    /**
     * Delete from the data base and data object list any patterns associated with domainName.
     */
    public void deleteDomain(String domainName) {
        DataDomain foundDataDomain = getDomain(domainName);
        if (foundDataDomain == null) {
            throw new IllegalArgumentException("DataObjectHandler.deleteDomain cannot find domain " + domainName);
        }
        // The domain is removed from the local view before the server delete, and stays removed
        // even if that delete fails.
        domains.remove(foundDataDomain);
        // Construct the set of objects to delete, then delete them
        List<WDiscoveryDataObject> objsToDelete = new ArrayList<WDiscoveryDataObject>(objs.size());
        Iterator<WDiscoveryDataObject> i = objs.iterator();
        while (i.hasNext()) {
            WDiscoveryDataObject o = i.next();
            if (o.name.equals(domainName)) {
                objsToDelete.add(o);
            }
        }
        deletePatternsFromObjs(objsToDelete);
        fireStateChanged();
    }
    
    /**
     * The user has simply checked or unchecked the pattern checkbox, which represents its enabled
     * state, and hasn't actually done anything to any of the other attributes.
     */
    public void enablePatternWithNoChangeEvent(String domainName, String patternName, boolean enabled) {
        DataDomain d = getDomain(domainName);
        if (d == null) {
            throw new IllegalArgumentException("DataObjectHandler.enablePatternWithNoChangeEvent: " +
                    "cannot find domain " + domainName);
        }
        DataPattern p = getPattern(d, patternName);
        if (p == null) {
            throw new IllegalArgumentException("DataObjectHandler.enablePatternWithNoChangeEvent: " +
                    "cannot find pattern " + patternName);
        }
        // No change event to fire
        Iterator<WDiscoveryDataObject> i = objs.iterator();
        while (i.hasNext()) {
            WDiscoveryDataObject o = i.next();
            if (o.name.equals(domainName) && o.patternName.equals(patternName)) {
                // The object's flag is set before saving, but the DataPattern changes only after a
                // successful save. In sample mode there is no save, so the DataPattern is not
                // updated.
                o.enabled = enabled;
                if (!sampleDataDebugMode) {
                    try {
                        o.save(Utility.getSession());
                        // Update the pattern's enabled status as well, only if there was no exception
                        p.setEnabled(enabled);
                    } catch (WebapiException e) {
                        Utility.handleException(e);
                    } catch (RemoteException e) {
                        Utility.handleException(e);
                    }
                }
                // Only the first object matching both domain and pattern name is changed.
                break;
            }
        }
    }
    
    /**
     * Modify the attributes of a particular pattern in a particular domain.
     */
    public void modifyPattern(String domainName,
                              String oldPatternName,
                              boolean enabled, String patternName, String patternMatch, String patternTransformation) {
        DataDomain foundDataDomain = getDomain(domainName);
        if (foundDataDomain == null) {
            throw new IllegalArgumentException("DataObjectHandler.modifyPattern cannot find domain " + domainName);
        }
        DataPattern foundDataPattern = getPattern(foundDataDomain, oldPatternName);
        if (foundDataPattern == null) {
            throw new IllegalArgumentException("DataObjectHandler.modifyPattern cannot find pattern " + oldPatternName);
        }
        // Nothing is saved and no event fires when all four attributes already match. The match
        // and transformation values must not be null.
        if (foundDataPattern.getName().equals(patternName) &&
            foundDataPattern.isEnabled() == enabled &&
            foundDataPattern.getMatch().equals(patternMatch) &&
            foundDataPattern.getTransformation().equals(patternTransformation)) {
            // No modification took place
            return;
        }
        foundDataPattern.setEnabled(enabled);
        foundDataPattern.setName(patternName);
        foundDataPattern.setMatch(patternMatch);
        foundDataPattern.setTransformation(patternTransformation);
        Iterator<WDiscoveryDataObject> i = objs.iterator();
        while (i.hasNext()) {
            WDiscoveryDataObject o = i.next();
            // Matching uses oldPatternName, because the object still has its name from before the
            // rename.
            if (o.name.equals(domainName) && o.patternName.equals(oldPatternName)) {
                o.enabled = enabled;
                o.patternName = patternName;
                o.pattern = patternMatch;
                o.transform = patternTransformation;
                if (!sampleDataDebugMode) {
                    try {
                        o.save(Utility.getSession());
                    } catch (WebapiException e) {
                        Utility.handleException(e);
                    } catch (RemoteException e) {
                        Utility.handleException(e);
                    }
                }
                break;
            }
        }
        resortDomainsAndPatterns();
        fireStateChanged();
    }
    
    /**
     * Delete a particular pattern from a particular domain.  Update the server's database.
     */
    public void deletePattern(String domainName, String patternName) {
        DataDomain foundDataDomain = getDomain(domainName);
        if (foundDataDomain == null) {
            throw new IllegalArgumentException("DataObjectHandler.deletePattern cannot find domain " + domainName);
        }
        // Is there only one pattern?  Then defer to deleteDomain(), which will delete all patterns of the domain
        if (foundDataDomain.getPatterns().size() < 2) {
            deleteDomain(domainName);
            return;
        }
        DataPattern foundDataPattern = getPattern(foundDataDomain, patternName);
        if (foundDataPattern == null) {
            throw new IllegalArgumentException("DataObjectHandler.deletePattern cannot find pattern " + patternName);
        }
        foundDataDomain.getPatterns().remove(foundDataPattern);
        // Construct the set of objects to delete, then delete them
        List<WDiscoveryDataObject> objsToDelete = new ArrayList<WDiscoveryDataObject>(objs.size());
        Iterator<WDiscoveryDataObject> i = objs.iterator();
        while (i.hasNext()) {
            WDiscoveryDataObject o = i.next();
            if (o.name.equals(domainName) && o.patternName.equals(patternName)) {
                objsToDelete.add(o);
            }
        }
        deletePatternsFromObjs(objsToDelete);
        fireStateChanged();
    }

    /**
     * Add the listener to this object.
     */
    public void addChangeListener(ChangeListener l) {
        listenerList.add(ChangeListener.class, l);
    }

    /**
     * Remove the listener from this object.
     */
    public void removeChangeListener(ChangeListener l) {
        listenerList.remove(ChangeListener.class, l);
    }

    /**
     * Run through the listeners and fire an event for each.
     */
    protected void fireStateChanged() {
        ChangeEvent changeEvent = null;
        Object[] listeners = listenerList.getListenerList();
        // Each listener occupies two elements - the first is the listener class
        // and the second is the listener instance
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ChangeListener.class) {
                if (changeEvent == null) {
                    changeEvent = new ChangeEvent(this);
                }
                ((ChangeListener) listeners[i + 1]).stateChanged(changeEvent);
            }
        }
    }

    public DataObjectHandler() {
        super();
        // Loading happens in the constructor, so creating a handler makes a server call and fires
        // an event before any listener can be registered.
        refresh();
    }
}
