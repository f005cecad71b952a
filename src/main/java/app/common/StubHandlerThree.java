/*
 * Provides a shared sa.e_2 handler for SevenFieldRecord values. Its class initializer creates the
 * singleton first and then makes one TagAnnotation per tag with the default encoding. Each
 * annotation is put into a map keyed by its own annotation type. The seventh tag goes to
 * AnnotationMaps.register together with a fresh empty map.
 */
package app.common;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StubHandlerThree implements sa.e_2 {

    /**
     * Assigned at the start of class initialization, so it exists before the tag annotations are
     * built.
     */
    public static final StubHandlerThree INSTANCE;

    // Builds field descriptors for tags 1 to 7; the copied maps are not kept.
    static {
        // The same default encoding is shared by all seven tags.
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new StubHandlerThree();
        Annotation annotation1 = new TagAnnotation(1, encoding);
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new TagAnnotation(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation3 = new TagAnnotation(3, encoding);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        Annotation annotation4 = new TagAnnotation(4, encoding);
        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation annotation5 = new TagAnnotation(5, encoding);
        Map map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map5));
        Annotation annotation6 = new TagAnnotation(6, encoding);
        Map map6 = new HashMap<>();
        map6.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap<>(map6));
        // Only this last tag reaches register, passed twice along with its empty map.
        TagAnnotation lastTag = new TagAnnotation(7, encoding);
        HashMap lastMap = new HashMap<>();
        AnnotationMaps.register(lastTag, lastMap, lastTag, lastMap);
    }

    @Override
    public final void a(Object o, Object o1) {
        // The cast to SevenFieldRecord comes first, so another argument type raises
        // ClassCastException.
        SevenFieldRecord record = (SevenFieldRecord) o;
        sa.f_2 context = (sa.f_2) o1;
        // Always fails with a NullPointerException.
        throw null;
    }
}
