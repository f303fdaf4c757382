package com.telrator.client.data.admin.resource;

import com.telrator.client.CaValidationException;
import com.telrator.client.internal.CaJavaXmlCoder;
import com.telrator.client.list.CaTargetPathTypePairList;
import com.telrator.xml.XmlException;
import com.telrator.xml.XmlReader;
import com.telrator.xml.XmlWriter;

import java.util.List;

import javax.xml.namespace.QName;

import org.jetbrains.annotations.Nullable;

/**
 * Cache settings of a resource.
 */
public class CaCacheConfig extends CaJavaXmlCoder {

    /**
     * Every member element and both XS_TYPE names use this namespace.
     */
    public static final String NAMESPACE = "http://www.telrator.com/services/system/admin/resource";
    public static final QName XS_TYPE = new QName(NAMESPACE, "cacheConfig");

    protected static final String E_ENABLED     = "enabled";
    protected static final String E_INCREMENTAL = "incremental";
    protected static final String E_STORAGE     = "storage";

    protected Boolean enabled;
    protected Boolean incremental;
    protected Storage storage;

    public CaCacheConfig() {
        super(XS_TYPE);
    }

    /**
     * For subclasses that write under their own schema type.
     */
    protected CaCacheConfig(QName xsType) {
        super(xsType);
    }

    @Nullable
    public Boolean getEnabled() {
        // Each accessor waits on its element name, and the parser calls notifyMemberCreated with
        // the same name after storing the field. A new member needs both calls under one name.
        waitForMemberCreated(E_ENABLED);
        return enabled;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        // Waiting before the assignment means the parser has already stored its value, so the
        // value set here is not replaced afterwards.
        waitForMemberCreated(E_ENABLED);
        this.enabled = enabled;
    }

    @Nullable
    public Boolean getIncremental() {
        waitForMemberCreated(E_INCREMENTAL);
        return incremental;
    }

    public void setIncremental(@Nullable Boolean incremental) {
        waitForMemberCreated(E_INCREMENTAL);
        this.incremental = incremental;
    }

    @Nullable
    public Storage getStorage() {
        waitForMemberCreated(E_STORAGE);
        return storage;
    }

    public void setStorage(@Nullable Storage storage) {
        waitForMemberCreated(E_STORAGE);
        this.storage = storage;
    }

    @Override
    public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
        if (E_ENABLED.equals(reader.getName())) {
            enabled = parseBoolean(reader);
            notifyMemberCreated(E_ENABLED);
        } else if (E_INCREMENTAL.equals(reader.getName())) {
            incremental = parseBoolean(reader);
            notifyMemberCreated(E_INCREMENTAL);
        } else if (E_STORAGE.equals(reader.getName())) {
            // Creation and the needs-parse flag happen together under the parse lock. The storage
            // is announced before its own elements are read, so a waiting reader can get it while
            // it is still being filled.
            synchronized (parseInfo.parseLock) {
                storage = new Storage();
                storage.setNeedsParse(true);
            }
            notifyMemberCreated(E_STORAGE);
            // Reads the nested elements into the storage announced just before.
            storage.parseXml(reader);
        } else {
            // Any other element name is left to the base class.
            super.parseCurrentXmlElement(reader);
        }
    }

    @Override
    public void writeXml(XmlWriter writer) throws XmlException {
        // The base content goes first, and members follow in the order written here, which is the
        // order they appear in the XML. New members must be placed in that order.
        super.writeXml(writer);
        writeSimpleElement(writer, E_ENABLED, NAMESPACE, enabled, false);
        writeSimpleElement(writer, E_INCREMENTAL, NAMESPACE, incremental, false);
        writeComplexElement(writer, E_STORAGE, NAMESPACE, storage, false, false);
    }

    @Override
    public void validate() throws CaValidationException {
        super.validate();
        validate(E_ENABLED, enabled, null, false);
        validate(E_INCREMENTAL, incremental, null, false);
        validate(E_STORAGE, storage, null, false);
    }

    /**
     * Where a cache is stored: the default storage or a data source with target tables, and how it is filled.
     */
    public static class Storage extends CaJavaXmlCoder {

        /**
         * Same namespace as the outer cache config.
         */
        public static final QName XS_TYPE = new QName(NAMESPACE, "storage");

        protected static final String E_MODE                      = "mode";
        protected static final String E_USE_DEFAULT_CACHE_STORAGE = "useDefaultCacheStorage";
        protected static final String E_STORAGE_DATA_SOURCE_PATH  = "storageDataSourcePath";
        protected static final String E_STORAGE_TARGETS           = "storageTargets";
        /**
         * Name of each item element inside storageTargets.
         */
        protected static final String E_STORAGE_TARGET            = "storageTarget";
        protected static final String E_DROP_CREATE_IDX           = "dropCreateIdx";
        protected static final String E_BUCKET_MODE               = "bucketMode";
        protected static final String E_BUCKET_PROPERTIES         = "bucketProperties";

        protected CaStorageMode mode;
        protected Boolean useDefaultCacheStorage;
        protected String storageDataSourcePath;
        protected CaTargetPathTypePairList storageTargets;
        protected Boolean dropCreateIdx;
        protected CaBucketModeType bucketMode;
        protected CaBucketPropertiesType bucketProperties;

        public Storage() {
            super(XS_TYPE);
        }

        protected Storage(QName xsType) {
            super(xsType);
        }

        @Nullable
        public CaStorageMode getMode() {
            waitForMemberCreated(E_MODE);
            return mode;
        }

        public void setMode(@Nullable CaStorageMode mode) {
            waitForMemberCreated(E_MODE);
            this.mode = mode;
        }

        @Nullable
        public Boolean getUseDefaultCacheStorage() {
            waitForMemberCreated(E_USE_DEFAULT_CACHE_STORAGE);
            return useDefaultCacheStorage;
        }

        public void setUseDefaultCacheStorage(@Nullable Boolean useDefaultCacheStorage) {
            waitForMemberCreated(E_USE_DEFAULT_CACHE_STORAGE);
            this.useDefaultCacheStorage = useDefaultCacheStorage;
        }

        @Nullable
        public String getStorageDataSourcePath() {
            waitForMemberCreated(E_STORAGE_DATA_SOURCE_PATH);
            return storageDataSourcePath;
        }

        public void setStorageDataSourcePath(@Nullable String storageDataSourcePath) {
            waitForMemberCreated(E_STORAGE_DATA_SOURCE_PATH);
            this.storageDataSourcePath = storageDataSourcePath;
        }

        @Nullable
        public List<CaTargetPathTypePair> getStorageTargets() {
            waitForMemberCreated(E_STORAGE_TARGETS);
            return storageTargets;
        }

        /**
         * A list of the list class is kept as given, so it is shared with the caller. Any other
         * list is copied into a new one with storageTarget items, and later changes to the
         * caller's list are not seen. Null clears the member.
         */
        public void setStorageTargets(@Nullable List<CaTargetPathTypePair> storageTargets) {
            waitForMemberCreated(E_STORAGE_TARGETS);
            if (storageTargets instanceof CaTargetPathTypePairList) {
                this.storageTargets = (CaTargetPathTypePairList) storageTargets;
            } else if (storageTargets != null) {
                this.storageTargets = new CaTargetPathTypePairList(E_STORAGE_TARGET);
                this.storageTargets.addAll(storageTargets);
            } else {
                this.storageTargets = null;
            }
        }

        @Nullable
        public Boolean getDropCreateIdx() {
            waitForMemberCreated(E_DROP_CREATE_IDX);
            return dropCreateIdx;
        }

        public void setDropCreateIdx(@Nullable Boolean dropCreateIdx) {
            waitForMemberCreated(E_DROP_CREATE_IDX);
            this.dropCreateIdx = dropCreateIdx;
        }

        @Nullable
        public CaBucketModeType getBucketMode() {
            waitForMemberCreated(E_BUCKET_MODE);
            return bucketMode;
        }

        public void setBucketMode(@Nullable CaBucketModeType bucketMode) {
            waitForMemberCreated(E_BUCKET_MODE);
            this.bucketMode = bucketMode;
        }

        @Nullable
        public CaBucketPropertiesType getBucketProperties() {
            waitForMemberCreated(E_BUCKET_PROPERTIES);
            return bucketProperties;
        }

        public void setBucketProperties(@Nullable CaBucketPropertiesType bucketProperties) {
            waitForMemberCreated(E_BUCKET_PROPERTIES);
            this.bucketProperties = bucketProperties;
        }

        @Override
        public void parseCurrentXmlElement(XmlReader reader) throws XmlException {
            if (E_MODE.equals(reader.getName())) {
                // The mode is read from the element's text through toJavaValue.
                mode = CaStorageMode.toJavaValue(reader.getAllCharacters());
                notifyMemberCreated(E_MODE);
            } else if (E_USE_DEFAULT_CACHE_STORAGE.equals(reader.getName())) {
                useDefaultCacheStorage = parseBoolean(reader);
                notifyMemberCreated(E_USE_DEFAULT_CACHE_STORAGE);
            } else if (E_STORAGE_DATA_SOURCE_PATH.equals(reader.getName())) {
                storageDataSourcePath = parseString(reader);
                notifyMemberCreated(E_STORAGE_DATA_SOURCE_PATH);
            } else if (E_STORAGE_TARGETS.equals(reader.getName())) {
                // Same order as for storage: create and flag under the lock, announce, then parse
                // the items.
                synchronized (parseInfo.parseLock) {
                    storageTargets = new CaTargetPathTypePairList(E_STORAGE_TARGET);
                    storageTargets.setNeedsParse(true);
                }
                notifyMemberCreated(E_STORAGE_TARGETS);
                storageTargets.parseXml(reader);
            } else if (E_DROP_CREATE_IDX.equals(reader.getName())) {
                dropCreateIdx = parseBoolean(reader);
                notifyMemberCreated(E_DROP_CREATE_IDX);
            } else if (E_BUCKET_MODE.equals(reader.getName())) {
                bucketMode = CaBucketModeType.toJavaValue(reader.getAllCharacters());
                notifyMemberCreated(E_BUCKET_MODE);
            } else if (E_BUCKET_PROPERTIES.equals(reader.getName())) {
                synchronized (parseInfo.parseLock) {
                    bucketProperties = new CaBucketPropertiesType();
                    bucketProperties.setNeedsParse(true);
                }
                notifyMemberCreated(E_BUCKET_PROPERTIES);
                bucketProperties.parseXml(reader);
            } else {
                super.parseCurrentXmlElement(reader);
            }
        }

        @Override
        public void writeXml(XmlWriter writer) throws XmlException {
            super.writeXml(writer);
            writeSimpleElement(writer, E_MODE, NAMESPACE, mode, false);
            writeSimpleElement(writer, E_USE_DEFAULT_CACHE_STORAGE, NAMESPACE, useDefaultCacheStorage, false);
            writeSimpleElement(writer, E_STORAGE_DATA_SOURCE_PATH, NAMESPACE, storageDataSourcePath, false);
            // Written as a storageTargets element holding one storageTarget element per item.
            writeListElement(writer, E_STORAGE_TARGETS, NAMESPACE, E_STORAGE_TARGET, NAMESPACE, storageTargets, false, false);
            writeSimpleElement(writer, E_DROP_CREATE_IDX, NAMESPACE, dropCreateIdx, false);
            writeSimpleElement(writer, E_BUCKET_MODE, NAMESPACE, bucketMode, false);
            writeComplexElement(writer, E_BUCKET_PROPERTIES, NAMESPACE, bucketProperties, false, false);
        }

        @Override
        public void validate() throws CaValidationException {
            super.validate();
            validate(E_MODE, mode, null, false);
            validate(E_USE_DEFAULT_CACHE_STORAGE, useDefaultCacheStorage, null, false);
            validate(E_STORAGE_DATA_SOURCE_PATH, storageDataSourcePath, null, false);
            // The list is checked together with its item name.
            validate(E_STORAGE_TARGETS, storageTargets, E_STORAGE_TARGET, false);
            validate(E_DROP_CREATE_IDX, dropCreateIdx, null, false);
            validate(E_BUCKET_MODE, bucketMode, null, false);
            validate(E_BUCKET_PROPERTIES, bucketProperties, null, false);
        }
    }
}
