/*
 * Provides a shared sa.e_2 handler for FiveFieldRecord values. Its class initializer creates the
 * singleton and then makes one TagAnnotation per tag with the default encoding, each put into a
 * map keyed by its own annotation type. The fifth tag goes to AnnotationMaps.register together
 * with a fresh empty map.
 */
package app.common;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StubHandlerOne implements sa.e_2 {

    public static final StubHandlerOne INSTANCE;

    // Builds field descriptors for tags 1 to 5; the copied maps are not kept.
    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new StubHandlerOne();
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
        // The last tag skips the map step, and it and its empty map are each passed twice to
        // register.
        TagAnnotation lastTag = new TagAnnotation(5, encoding);
        HashMap lastMap = new HashMap<>();
        AnnotationMaps.register(lastTag, lastMap, lastTag, lastMap);
    }

    @Override
    public final void a(Object o, Object o1) {
        // A non-FiveFieldRecord argument fails here with ClassCastException before the throw is
        // reached.
        FiveFieldRecord record = (FiveFieldRecord) o;
        sa.f_2 context = (sa.f_2) o1;
        // Always fails with a NullPointerException.
        throw null;
    }
}
