package com.telrator.client;

import com.telrator.client.data.admin.user.CaUser;
import com.telrator.client.data.admin.user.CaUserRight;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * User utility functions.
 *
 */
public class CaUserUtil {

  /**
   * String mimicking behavior of {@link Object#toString()}.
   *
   * @param user The user.
   *
   * @return String representation of user.
   */
  public static String toString(CaUser user) {
    // Gives a "name@domain" string.
    return user.getName() + "@" + user.getDomainName();
  }

  /**
   * Does the user have <b>ALL</b> of the given effective rights.
   *
   * @param user The user.
   * @param rightsToCheck The rights to check for.
   *
   * @return True if user has all of the given rights.
   */
  public static boolean hasEffectiveRights(CaUser user, CaUserRight... rightsToCheck) {
    // Returns true only if every right in rightsToCheck is in the effective set.
    return containsAllRights(getEffectiveRights(user), rightsToCheck);
  }

  /**
   * Does the user have <b>ALL</b> of the given inherited rights.
   *
   * @param user The user.
   * @param rightsToCheck The rights to check for.
   *
   * @return True if user has all of the given rights.
   */
  public static boolean hasInhertiedRights(CaUser user, CaUserRight... rightsToCheck) {
    return containsAllRights(getInheritedRights(user), rightsToCheck);
  }

  /**
   * Does the user have <b>ALL</b> of the given current rights.
   *
   * @param user The user.
   * @param rightsToCheck The rights to check for (all must be present).
   *
   * @return True if user has rights.
   */
  public static boolean hasRights(CaUser user, CaUserRight... rightsToCheck) {
    // Checks the effective rights, exactly as hasEffectiveRights does.
    return containsAllRights(getEffectiveRights(user), rightsToCheck);
  }

  /**
   * Return the effective/current rights for a particular user.
   *
   * @param user The user to query for rights.
   *
   * @return The set of effective rights.
   */
  public static Set<CaUserRight> getEffectiveRights(CaUser user) {
    return convertRights(user.getEffectiveRights());
  }

  /**
   * Return the inherited rights for a particular user.
   *
   * @param user The user to query for rights.
   *
   * @return The set of inherited rights.
   */
  public static Set<CaUserRight> getInheritedRights(CaUser user) {
    return convertRights(user.getInheritedRights());
  }

  /**
   * Return the explicit rights for a particular user.
   *
   * @param user The user to query for rights.
   *
   * @return The set of explicit rights.
   */
  public static Set<CaUserRight> getExplicitRights(CaUser user) {
    return convertRights(user.getExplicitRights());
  }

  /**
   * Convert string to set of rights.
   *
   * @param rightsStr The rights string in the form "right1 right2 ...".
   *
   * @return The set of parsed rights.
   */
  private static Set<CaUserRight> convertRights(String rightsStr) {
    // Rights are given as tokens separated by spaces. Tokens that toJavaValue does not recognise,
    // which return null, are skipped. A null string makes the tokenizer throw.
    Set<CaUserRight> rights = new HashSet<CaUserRight>();
    StringTokenizer tokenizer = new StringTokenizer(rightsStr, " ");
    while (tokenizer.hasMoreTokens()) {
      String rightStr = tokenizer.nextToken();
      CaUserRight right = CaUserRight.toJavaValue(rightStr);
      if (right != null) {
        rights.add(right);
      }
    }
    return rights;
  }

  /**
   * Does the given right-set contains all of the rights to check for.
   *
   * @param rights The set of right to check.
   * @param rightsToCheck The rights that must be present in ALL rights.
   *
   * @return True if the right-set has <b>ALL</b> of <code>rightsToCheck</code>.
   */
  private static boolean containsAllRights(Set<CaUserRight> rights, CaUserRight... rightsToCheck) {
    // Passing no rights is treated as a programming error and throws. The method does not return
    // true in that case.
    if (rightsToCheck == null || rightsToCheck.length == 0) {
      throw new NullPointerException("Internal Error: Has right check made with no rights.  Calling method should be fixed.");
    }
    for (CaUserRight rightToCheck : rightsToCheck) {
      if (!rights.contains(rightToCheck)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Convert integer-based user flags to rights.
   *
   * @param flags The user flags.
   *
   * @return The set of rights.
   */
  public static Set<CaUserRight> convertFlagsToRights(int flags) {
    // Bit 0x2 is not mapped to any right. Each set bit adds one right, for example 0x5 gives
    // ACCESS_TOOLS and READ_ALL_RESOURCES.
    Set<CaUserRight> rights = new HashSet<CaUserRight>();
    if ((flags & 0x1) > 0) {
      rights.add(CaUserRight.ACCESS_TOOLS);
    }
    if ((flags & 0x4) > 0) {
      rights.add(CaUserRight.READ_ALL_RESOURCES);
    }
    if ((flags & 0x8) > 0) {
      rights.add(CaUserRight.MODIFY_ALL_RESOURCES);
    }
    if ((flags & 0x10) > 0) {
      rights.add(CaUserRight.READ_ALL_USERS);
    }
    if ((flags & 0x20) > 0) {
      rights.add(CaUserRight.MODIFY_ALL_USERS);
    }
    if ((flags & 0x40) > 0) {
      rights.add(CaUserRight.READ_ALL_CONFIG);
    }
    if ((flags & 0x80) > 0) {
      rights.add(CaUserRight.MODIFY_ALL_CONFIG);
    }
    if ((flags & 0x100) > 0) {
      rights.add(CaUserRight.READ_ALL_STATUS);
    }
    if ((flags & 0x200) > 0) {
      rights.add(CaUserRight.MODIFY_ALL_STATUS);
    }
    if ((flags & 0x400) > 0) {
      rights.add(CaUserRight.UNLOCK_RESOURCE);
    }
    return rights;
  }

}
