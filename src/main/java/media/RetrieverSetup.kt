package media

import android.media.MediaMetadataRetriever

/** Points a MediaMetadataRetriever at a source. */
interface RetrieverSetup {
    fun setDataSource(retriever: MediaMetadataRetriever, source: Any)
}
