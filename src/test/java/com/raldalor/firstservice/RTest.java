package com.raldalor.firstservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/**
 * <p>
 * Prøver de to jobbene til {@link R}: ressurs-id-ene og styleable-indeksene.
 * </p>
 */
public class RTest {

    /**
     * Hver id er unik i sin type, har 0x7f som øverste byte, og typebyten er lik
     * for hele typen og brukes ikke av noen annen type.
     */
    @Test
    public void idErUnikeOgMerketMedTypen() throws Exception {
        Map<Integer, String> typeForByte = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> sett = new HashSet<>();
            Integer typeByte = null;
            for (Field felt : type.getFields()) {
                String navn = type.getSimpleName() + "." + felt.getName();
                int id = felt.getInt(null);
                assertEquals(navn + " mangler 0x7f", 0x7f, id >>> 24);
                assertTrue(navn + " er ikke unik", sett.add(id));
                int b = (id >>> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = b;
                    assertNull(navn + " deler typebyte", typeForByte.put(b, type.getSimpleName()));
                } else {
                    assertEquals(navn + " har feil typebyte", typeByte.intValue(), b);
                }
            }
        }
        assertFalse(typeForByte.isEmpty());
    }

    /**
     * Hver indeks X_y ligger inne i X og plukker ut R.attr.y, og X har én indeks per element.
     */
    @Test
    public void styleableIndekserPlukkerSinAttr() throws Exception {
        Map<String, int[]> tabeller = new HashMap<>();
        for (Field felt : R.styleable.class.getFields()) {
            if (felt.getType() == int[].class) {
                tabeller.put(felt.getName(), (int[]) felt.get(null));
            }
        }
        Map<String, Integer> antall = new HashMap<>();
        for (Field felt : R.styleable.class.getFields()) {
            if (felt.getType() != int.class) {
                continue;
            }
            // Et navn kan begynne et annet, så det lengste tabellnavnet som passer vinner.
            String tabell = null;
            for (String x : tabeller.keySet()) {
                if (felt.getName().startsWith(x + "_") && (tabell == null || x.length() > tabell.length())) {
                    tabell = x;
                }
            }
            assertNotNull(felt.getName() + " hører ikke til noen tabell", tabell);
            int[] ids = tabeller.get(tabell);
            int i = felt.getInt(null);
            assertTrue(felt.getName() + " ligger utenfor " + tabell, i >= 0 && i < ids.length);
            String attr = felt.getName().substring(tabell.length() + 1);
            assertEquals(felt.getName(), R.attr.class.getField(attr).getInt(null), ids[i]);
            antall.merge(tabell, 1, Integer::sum);
        }
        for (Map.Entry<String, int[]> e : tabeller.entrySet()) {
            assertEquals(e.getKey(), e.getValue().length, (int) antall.getOrDefault(e.getKey(), 0));
        }
    }
}
