/*
 * Turns a Firebase ComponentRegistrar into a list of c_2 components in the same order. Each
 * component whose field a is non-null is copied with every field kept except the sixth constructor
 * argument, which becomes an f_2 built from that value and the original component.
 */
package app.components;

import ca.c_2;
import ca.h_2;

import com.google.firebase.components.ComponentRegistrar;

import hb.f_2;

import java.util.ArrayList;
import java.util.List;

public class NamedComponentRegistrar implements h_2 {
    // Wraps the factory of every named component so it is tagged with its name
    @Override
    public List<c_2<?>> a(ComponentRegistrar value) {
        ArrayList arrayList = new ArrayList();
        for (c_2<?> component : value.getComponents()) {
            String name = component.a;
            if (name != null) {
                component = new c_2(name, component.b, component.c, component.d, component.e, new f_2(name, component), component.g);
            }
            // Components with a null a are added unchanged.
            arrayList.add(component);
        }
        return arrayList;
    }
}
