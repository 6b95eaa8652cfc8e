/*
 * Reflectively checks each nested class of R: its ids are all distinct, their top byte is 0x7f,
 * and the class uses one type byte shared with no other class.
 */
package com.torlavel.foodordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

  @Test
  public void idsLieInTheAppPackageOneTypeByteAClassNoneTwice() throws Exception {
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> own = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // Precedence makes this (id >> 16) & 0xff, so 0x7f020001 yields 0x02.
        own.add(id >> 16 & 0xff);
        assertTrue(field.getName() + " stands twice", ids.add(id));
      }
      assertEquals(type.getSimpleName(), 1, own.size());
      // Since own holds exactly one byte here, addAll returns false only if an earlier class
      // already used it.
      assertTrue(type.getSimpleName() + " shares a type byte", typeBytes.addAll(own));
    }
  }
}
