package com.welromex.config;

import net.sf.saxon.Configuration;

/**
 * Stand-in for EnterpriseConfiguration of the processor's commercial edition, which no registry serves: the
 * configuration of that edition. Its licensed features are not part of it, so the served
 * Configuration's licence checks stay as they are.
 */
public class EnterpriseConfiguration extends Configuration {
}
