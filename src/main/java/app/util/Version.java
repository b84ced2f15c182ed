/*
 * Packs a major.minor.patch version into one int that drives ordering, equality and hashing, and
 * rejects components outside 0 to 255.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable {
  public static final Version DEFAULT = new Version(1, 5, 20);

  public final int major;
  public final int minor;
  public final int patch;
  public final int versionCode;

  public Version(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
    if ((0 <= major && major < 256)
        && (0 <= minor && minor < 256)
        && (0 <= patch && patch < 256)) {
      // Each component takes its own byte. For example, 1.5.20 gives 65536+1280+20 = 66836, so
      // comparing codes orders by major, then minor, then patch.
      this.versionCode = (major << 16) + (minor << 8) + patch;
    } else {
      String message = "Version components are out of range: ".concat(major + "." + minor + "." + patch);
      throw new IllegalArgumentException(message);
    }
  }

  public int compareTo(Object o) {
    Version other = (Version) o;
    Intrinsics.checkNotNullParameter(other, "other");
    // The subtraction cannot overflow because both codes lie between 0 and 0xFFFFFF.
    return this.versionCode - other.versionCode;
  }

  public boolean equals(Object o) {
    // Equality uses only versionCode, which matches compareTo and hashCode.
    return this == o ? true : o instanceof Version && versionCode == ((Version) o).versionCode;
  }

  public int hashCode() {
    return versionCode;
  }

  public String toString() {
    return major + "." + minor + "." + patch;
  }
}
