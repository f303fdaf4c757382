package com.telrator.cmdline.archive;

/**
 * The file-system model of a package directory (-pkgdir), held by the export and import states.
 */
public class FsModel {
}
