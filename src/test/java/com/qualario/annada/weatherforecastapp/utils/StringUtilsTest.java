package com.qualario.annada.weatherforecastapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StringUtilsTest {
  @Test
  public void leavesEmptyAndNullTextAsItIs() {
    assertEquals("", StringUtils.capitalizeFirstLetter(""));
    assertNull(StringUtils.capitalizeFirstLetter(null));
  }
}
