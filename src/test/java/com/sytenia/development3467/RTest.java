/*
 * Checks by reflection that every int field in R's nested classes has top byte 0x7f, that each
 * class has its own type byte, and that no id repeats.
 */
package com.sytenia.development3467;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void everyAliasIsAUniqueAppIdOfItsClassType() throws IllegalAccessException {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The first field sets the class's type byte, so each nested class needs at least one
            // public field; 0x7f020001 gives 0x02.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            assertTrue("type byte shared: " + type.getSimpleName(), typeBytes.add(typeByte));
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // The unsigned shift keeps the top byte free of sign extension.
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, (id >> 16) & 0xff);
                assertTrue("id shared: " + name, ids.add(id));
            }
        }
        // Distinct type bytes mean exactly eight nested classes.
        assertEquals(8, typeBytes.size());
    }
}
