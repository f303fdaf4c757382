package com.telrator.cmdline.archive;

/**
 * Constants shared by the package export and import commands.
 */
public interface PackageCommandConstants {
}
