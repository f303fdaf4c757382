package com.telrator.ui.discovery;

public class UnorderedIdPair extends IdPair {

  public UnorderedIdPair(int id1, int id2) {
    super(id1, id2);
  }

  @Override
  public int hashCode() {

    // The larger id is always the one multiplied by 31, so both orders hash alike: (3, 5) and (5,
    // 3) both give 5*31 ^ 3 = 152.
    if (id1 > id2) {
      return id1*31 ^ id2;
    }

    return id2 * 31 ^ id1;
  }

  @Override
  public boolean equals(Object o) {

    if (!(o instanceof UnorderedIdPair)) {
      return false;
    }

    UnorderedIdPair t = (UnorderedIdPair) o;

    return (id1 == t.id1 && id2 == t.id2) || (id1 == t.id2 && id2 == t.id1);

  }
}
