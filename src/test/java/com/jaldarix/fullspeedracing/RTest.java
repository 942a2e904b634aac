/*
 * Uses reflection over the generated class R to check that every id outside styleable is distinct,
 * starts with package byte 0x7f, and uses a single type byte per nested class, seven in all; also
 * checks that the AdsAttrs indices pick the matching attr ids.
 */
package com.jaldarix.fullspeedracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryThePackageAndOneTypeBytePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            // styleable holds the AdsAttrs array and its indices rather than ids, and getInt would
            // throw on the array field.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> own = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                assertTrue(field.toString(), ids.add(id));
                // Bits 16–23 hold the type byte, so 0x7f040001 gives 0x04.
                own.add(id >>> 16 & 0xff);
            }
            assertEquals(type.getName(), 1, own.size());
            // addAll is false when the byte is already present, so two classes sharing a type byte
            // fail here.
            assertTrue(type.getName(), typeBytes.addAll(own));
        }
        assertEquals(7, typeBytes.size());
    }

    @Test
    public void adsAttrsIndicesPickTheirOwnAttr() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
