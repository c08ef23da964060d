/*
 * Finds converters in one list of entries, locking the object for each lookup. getTranscoder and
 * getTranscodeTypes read entries as FormatterAdapter records keyed by fromClass and toClass.
 * getEncoder reads the same list as EncoderEntry records. An element of the other type fails its
 * cast, so an instance's list must hold the records that the called method expects.
 */
package transcode;

import encoder.EncoderEntry;

import java.util.ArrayList;
import java.util.Iterator;

import com.bumptech.glide.load.ResourceEncoder;

public final class TranscoderRegistry {
    public final ArrayList entries;

    /**
     * Every marker value, the default included, creates an empty list, so the argument changes
     * nothing here.
     */
    public TranscoderRegistry(int marker) {
        super();
        switch (marker) {
            default:
                this.entries = new ArrayList<>();
                break;
            case 1:
                this.entries = new ArrayList<>();
                break;
            case 2:
                this.entries = new ArrayList<>();
                break;
        }
    }

    public synchronized ResourceTranscoder getTranscoder(Class resourceClass, Class transcodeClass) {
        // When the resource class already fits the target, the identity transcoder is returned
        // without consulting entries.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return GifBytesTranscoder.IDENTITY;
        }
        // The first match in list order wins. An entry matches when its fromClass is a supertype
        // of the resource class and its toClass is a subtype of the target.
        for (FormatterAdapter entry : (ArrayList<FormatterAdapter>) this.entries) {
            boolean matches = entry.fromClass.isAssignableFrom(resourceClass);
            if (matches && transcodeClass.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
    }

    public synchronized ArrayList getTranscodeTypes(Class resourceClass, Class transcodeClass) {
        ArrayList list;
        list = new ArrayList();
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            list.add(transcodeClass);
            return list;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            FormatterAdapter entry = (FormatterAdapter) it.next();
            boolean matches = entry.fromClass.isAssignableFrom(resourceClass);
            // Two entries producing the same toClass add it only once, in first-seen order.
            if ((matches && transcodeClass.isAssignableFrom(entry.toClass)) && !list.contains(entry.toClass)) {
                list.add(entry.toClass);
            }
        }
        return list;
    }

    public final synchronized ResourceEncoder getEncoder(Class resourceClass) {
        int i = 0;
        for (ArrayList arrayList = this.entries; i < arrayList.size(); ) {
            EncoderEntry entry = (EncoderEntry) arrayList.get(i);
            if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                ResourceEncoder encoder = entry.encoder;
                return encoder;
            }
            i++;
        }
        // Returns null rather than throwing when no entry's resourceClass accepts the class.
        return null;
    }
}
