/*
 * Keeps the emoji in an EditText processed by EmojiCompat as the user types. When EmojiCompat is
 * loaded, onTextChanged processes only the inserted range. While it is loading or not yet started,
 * onTextChanged registers a single reused DeferredRefresh. Once initialisation ends, that callback
 * posts itself to the view's handler and reprocesses the whole text through reprocessEmoji, which
 * also restores the selection.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    /**
     * Created on the first change seen before EmojiCompat has loaded, then reused, so later edits
     * register this same callback object.
     */
    public DeferredRefresh pendingRefresh;
    public final EditText view;
    /**
     * When false, onTextChanged does nothing; the constructor sets it to true.
     */
    public boolean enabled;

    public EmojiTextWatcher(EditText view) {
        this.view = view;
        this.enabled = true;
    }

    /**
     * Returns at once unless the flag is 1 and the view is non-null and attached. The selection is
     * read before processing and set back afterwards.
     */
    public static void reprocessEmoji(EditText editText, int enableEmojiMetadata) {
        if (enableEmojiMetadata != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable text = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(text);
        int selectionEnd = Selection.getSelectionEnd(text);
        EmojiCompat emojiCompat = EmojiCompat.get();
        int end = 0;
        if (text != null) {
            emojiCompat.getClass();
            end = text.length();
        }
        // Integer.MAX_VALUE puts no cap on how many emoji are processed in the range.
        emojiCompat.process(text, 0, end, Integer.MAX_VALUE);
        // If only one end of the selection is valid, a cursor is placed there; if neither is
        // valid, the selection is left as it is.
        if (selectionStart < 0 || selectionEnd < 0) {
            if (selectionStart >= 0) {
                Selection.setSelection(text, selectionStart);
                return;
            }
            if (selectionEnd >= 0) {
                Selection.setSelection(text, selectionEnd);
                return;
            }
            return;
        }
        Selection.setSelection(text, selectionStart, selectionEnd);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText view = this.view;
        // Layout-preview mode, deletions (before > count) and text that isn't Spannable are
        // skipped, so only freshly inserted characters are processed.
        if (view.isInEditMode() || !this.enabled || !EmojiCompat.isConfigured() || before > count || !(s instanceof Spannable)) {
            return;
        }
        switch (EmojiCompat.get().getLoadState()) {
            case 0:
            case 3:
                EmojiCompat emojiCompat = EmojiCompat.get();
                DeferredRefresh deferredRefresh = this.pendingRefresh;
                if (deferredRefresh == null) {
                    deferredRefresh = new DeferredRefresh(view);
                    this.pendingRefresh = deferredRefresh;
                }
                emojiCompat.registerInitCallback(deferredRefresh);
                return;
            case 1:
                // Only the range start..start+count is processed: typing 2 characters at offset 5
                // processes 5..7.
                EmojiCompat.get().process((Spannable) s, start, start + count, Integer.MAX_VALUE);
                return;
            default:
                return;
        }
    }

    /**
     * Init callback that moves the full reprocess onto the view's thread by posting itself.
     * Holding the view through a WeakReference lets it be collected while EmojiCompat still holds
     * the callback.
     */
    public static final class DeferredRefresh extends EmojiCompat.InitCallback implements Runnable {
        public final WeakReference<EditText> viewRef;

        public DeferredRefresh(EditText view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void onInitialized() {
            EditText editText = (EditText) this.viewRef.get();
            if (editText != null) {
                Handler handler = editText.getHandler();
                // A detached view has no handler, so the refresh is skipped.
                if (handler != null) {
                    handler.post(this);
                }
            }
        }

        @Override
        public void run() {
            EmojiTextWatcher.reprocessEmoji((EditText) this.viewRef.get(), 1);
        }
    }
}
