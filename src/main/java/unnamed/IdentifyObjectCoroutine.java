/*
 * Identifies what a photo shows with an AI call and merges the answer into the controller's
 * pending photo. invokeSuspend registers a pending entry for the bitmap, sets the save stage to
 * identifying, and then branches on the outcome: offline, AI unavailable, AI failure, or success.
 * The offline and failure paths flag the pending guide and any stored note through
 * inv$updateItemName, then return StepFailed with a Portuguese message. Success fills blank guide
 * fields from the parsed reply, merges it into a stored note, and returns StepDone or StepPlain.
 * pendingPhoto and saveState are flows shared with the controller and its observers.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(
                     c = "br.com.ixlavo.meescuta.ai.ObjectsController$identify$2",
                     f = "ObjectsController.kt",
                     l = {},
                     m = "invokeSuspend",
                     v = 2
)
public final class IdentifyObjectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Supplies the pendingPhoto and saveState flows, the owner container and the helper calls that
   // this coroutine reads and writes.
   public final ObjectsController controller;
   public final Bitmap bitmap;

   // Arity 2 matches invoke(scope, continuation).
   public IdentifyObjectCoroutine(ObjectsController controller, Bitmap bitmap, Continuation<? super IdentifyObjectCoroutine> continuation) {
      super(2, (Continuation)continuation);
      this.controller = controller;
      this.bitmap = bitmap;
   }

   // Applies one copyWith edit to both the pending guide and the stored note. The edit puts true
   // in the same slot that the success path fills from guide.items.isEmpty(). The pending edit
   // applies only while the pending photo still carries this photoId; otherwise the current value
   // is written back unchanged.
   public static final void inv$updateItemName(ObjectsController controller, String photoId) {
      MutableStateFlow pendingPhoto = controller.pendingPhoto;
      Object expected;
      ObjectsController.PendingPhoto updated;

      // Compare-and-set loop. If another writer changes pendingPhoto between the read and the
      // write, compareAndSet fails and the edit is recomputed from the new value, so the
      // concurrent update is kept.
      do {
         expected = pendingPhoto.getValue();
         updated = (ObjectsController.PendingPhoto)expected;
         if(Intrinsics.areEqual(updated != null ? updated.photoId : null, photoId)) {
            updated = ObjectsController.PendingPhoto.copyWith(updated, ObjectRecord.copyWith(updated.guide, (String)null, (String)null, (List)null, (List)null, (String)null, (String)null, (String)null, false, (UrgencyLevel)null, true, (String)null, (String)null, (List)null, 7679), null, 27);
         }
      } while(!pendingPhoto.compareAndSet(expected, updated));

      // A null id means no stored note matches photoId, and the note step is skipped. Otherwise
      // the note body is re-parsed, given the same edit, and written back.
      Number id = controller.findIdByTitle(photoId);
      if(id != null) {
         long noteId = id.longValue();
         AppContainer owner = controller.owner;
         Note note = owner.documentStore.findNote(noteId);
         if(note != null) {
            RemoteCommandParser parser = RemoteCommandParser.INSTANCE;
            String body = note.body;
            parser.getClass();
            ObjectRecord record = RemoteCommandParser.parseNote(body);
            if(record != null) {
               String displayText = ObjectRecord.copyWith(record, (String)null, (String)null, (List)null, (List)null, (String)null, (String)null, (String)null, false, (UrgencyLevel)null, true, (String)null, (String)null, (List)null, 7679).toDisplayText();
               ExplanationStore.INSTANCE.getClass();
               // Text that isSensitive flags is not written, so the note keeps its previous body.
               if(!ExplanationStore.isSensitive(displayText)) {
                  NoteStore.updateNoteDefaults(owner.documentStore, noteId, null, displayText, null, 10);
               }
            }
         }
      }
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Each start gets a fresh instance holding the same controller and bitmap. The value
      // argument is not kept.
      return (Continuation<Unit>)(Continuation)new IdentifyObjectCoroutine(this.controller, this.bitmap, (Continuation)continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the fresh instance's invokeSuspend directly. That method has no labels, so this
      // single call produces the whole step result.
      return ((IdentifyObjectCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failed resumption result before any work is done.
      ResultKt.throwOnFailure(result);
      ObjectsController controller = this.controller;
      AppContainer owner = controller.owner;
      MutableStateFlow pendingPhoto = controller.pendingPhoto;
      Bitmap bitmap = this.bitmap;
      // The photoId of this new pending entry links every later update in this run to this photo.
      String photoId = controller.createPending(bitmap, "").photoId;
      MutableStateFlow saveState = controller.saveState;
      saveState.setValue(ObjectsController.ProcessStage.IDENTIFYING);
      // Start time for the identify_ms analytics event recorded on success.
      long startMillis = System.currentTimeMillis();
      boolean online = controller.isOnline();
      ObjectsController.ProcessStage offline = ObjectsController.ProcessStage.OFFLINE;
      // Without a connection no AI call is made. The photo is flagged, the stage becomes OFFLINE,
      // and the user is told the photo can be saved now and explained later.
      if(!online) {
         inv$updateItemName(controller, photoId);
         saveState.setValue(offline);
         ObjectsController.PendingPhoto current = (ObjectsController.PendingPhoto)pendingPhoto.getValue();
         return new ObjectsController.StepResult.StepFailed("Estou sem internet para olhar a foto agora. Você já pode guardar a foto: eu explico depois.", current);
      } else {
         NamedItem.Companion companion = NamedItem.Companion;
         companion.getClass();
         TextTransform transform = new TextTransform((byte)1);
         // The prompt asks for fixed labelled lines (name, aliases, category, brand, model,
         // certainty, summary, photo tip). The category choices are joined from
         // NamedItem.categories with a comma and a space, with no prefix, no postfix and limit -1.
         // The success branch passes the reply to RemoteCommandParser.parseNote.
         AiResult aiResult = controller.identify(bitmap, "Você ajuda uma pessoa idosa que pode não saber ler. Olhe esta foto e diga RÁPIDO o que é, em português do Brasil.\nDescubra a marca e o modelo só pelo logotipo e pelas letras que aparecem. Se o modelo não estiver escrito, diga que não está confirmado.\nNão invente: se algo não aparece na foto, ou não dá para ler, diga isso. Nunca calcule nem sugira dose de remédio. Para gás, eletricidade, aquecimento e outras coisas perigosas, só repita o que estiver escrito pelo fabricante. Nunca escreva senha, PIN, número de cartão, CPF nem chave Pix. Responda SÓ no formato pedido, sem markdown e sem asteriscos.\nNome: (nome curto para guardar, até 4 palavras, ex.: Controle da TV Hisense)\nApelidos: (até 3 outros jeitos de chamar, separados por vírgula, ex.: controle da televisão, controle remoto)\nCategoria: (uma destas: " + CollectionsKt.joinToString(NamedItem.categories, ", ", "", "", -1, "...", transform) + ")\nMarca: (a marca, ou: não dá para ver)\nModelo: (o modelo escrito, ou: não confirmado)\nCerteza: (alta, média ou baixa — o quanto você tem certeza do que é)\nResumo: (uma ou duas frases curtas: o que é e para que serve; se for conta, boleto, receita ou outro papel, diga o mais importante que está escrito, como de quem é, o valor e o vencimento)\nDica da foto: (boa; ou: tire mais perto; ou: tire de outro ângulo; ou: precisa de mais luz)");
         // A null result means the AI is not switched on. The stage is cleared instead of set to
         // FAILED, and the photo is not flagged.
         if(aiResult == null) {
            saveState.setValue((Object)null);
            ObjectsController.PendingPhoto current = (ObjectsController.PendingPhoto)pendingPhoto.getValue();
            return new ObjectsController.StepResult.StepFailed("A inteligência artificial não está ligada. Você pode guardar a foto assim mesmo.", current);
         } else if(aiResult instanceof AiResult.Failure) {
            inv$updateItemName(controller, photoId);
            ObjectsController.ProcessStage stage;
            // Connectivity is checked again, so a connection that dropped during the call shows
            // OFFLINE instead of FAILED.
            if(controller.isOnline()) {
               stage = ObjectsController.ProcessStage.FAILED;
            } else {
               stage = offline;
            }

            saveState.setValue(stage);
            owner.analytics.track("object:identify_fail");
            // The AI's error message is placed between a fixed apology and the save-now,
            // explain-later hint.
            String message = MathTextUtils.concat3("Não consegui olhar a foto agora. ", ((AiResult.Failure)aiResult).message, " Você já pode guardar a foto: eu explico depois.");
            ObjectsController.PendingPhoto current = (ObjectsController.PendingPhoto)pendingPhoto.getValue();
            return new ObjectsController.StepResult.StepFailed(message, current);
         } else if(aiResult instanceof AiResult.Success) {
            RemoteCommandParser parser = RemoteCommandParser.INSTANCE;
            String text = ((AiResult.Success)aiResult).text;
            parser.getClass();
            // A reply that does not parse ends in StepPlain with the formatted raw text. A parsed
            // record goes through cleanGuide first.
            ObjectRecord parsed = RemoteCommandParser.parseNote(text);
            if(parsed != null) {
               parsed = ObjectsController.cleanGuide(parsed);
            } else {
               parsed = null;
            }

            // The duration is tracked even when parsing fails. For example, a 1500 ms call tracks
            // object:identify_ms:1500.
            owner.analytics.track("object:identify_ms:" + (System.currentTimeMillis() - startMillis));
            saveState.setValue((Object)null);
            if(parsed == null) {
               return new ObjectsController.StepResult.StepPlain(ResponseFormatter.format(text));
            } else {
               String suggestedName = parsed.name;
               Object expected;
               ObjectsController.PendingPhoto current;

               // Merges under the same compare-and-set loop as inv$updateItemName. Values already
               // in the guide win, and the AI's values fill only the fields that are empty or
               // blank.
               do {
                  expected = pendingPhoto.getValue();
                  current = (ObjectsController.PendingPhoto)expected;
                  if(Intrinsics.areEqual(current != null ? current.photoId : null, photoId)) {
                     ObjectRecord guide = current.guide;
                     String name = guide.name;
                     ExplanationStore.INSTANCE.getClass();
                     // A placeholder name such as "Foto de 1" gives way to the identified name
                     Pattern placeholderName = Pattern.compile("^Foto de \\d");
                     boolean isPlaceholder = placeholderName.matcher(StringsKt.trim((CharSequence)name).toString()).find();
                     // The name is replaced only while the photo has no savedId and the AI name is
                     // not blank. A pending "Foto de 3" takes the suggestion, while a name on a
                     // saved photo stays.
                     if(isPlaceholder && current.savedId == null && !StringsKt.isBlank(suggestedName)) {
                        name = suggestedName;
                     }

                     RemoteCommandParser.INSTANCE.getClass();
                     String summary = guide.summary;
                     // The old summary is replaced only when isPhotoSaved accepts it and the AI
                     // summary is not blank.
                     if(RemoteCommandParser.isPhotoSaved(summary)) {
                        String newSummary = parsed.summary;
                        if(!StringsKt.isBlank(newSummary)) {
                           summary = newSummary;
                        }
                     }

                     List<String> aliases = guide.aliases;
                     if(aliases.isEmpty()) {
                        aliases = parsed.aliases;
                     }

                     String category = guide.category;
                     if(StringsKt.isBlank(category)) {
                        category = parsed.category;
                     }

                     String brand = guide.brand;
                     if(StringsKt.isBlank(brand)) {
                        brand = parsed.brand;
                     }

                     String model = guide.model;
                     if(StringsKt.isBlank(model)) {
                        model = parsed.model;
                     }

                     // Confirmation is sticky: true from either side stays true.
                     boolean modelConfirmed = guide.modelConfirmed || parsed.modelConfirmed;
                     UrgencyLevel confidence = guide.confidence;
                     if(confidence == null) {
                        confidence = parsed.confidence;
                     }

                     // Unlike the other fields, the photo tip always takes the AI's latest value.
                     String photoTip = parsed.photoTip;
                     boolean itemsEmpty = guide.items.isEmpty();
                     current = ObjectsController.PendingPhoto.copyWith(current, ObjectRecord.copyWith(guide, name, summary, (List)null, aliases, category, brand, model, modelConfirmed, confidence, itemsEmpty, photoTip, photoId, (List)null, 4100), null, 27);
                  }
               } while(!pendingPhoto.compareAndSet(expected, current));

               // If the photo is already stored as a note, the parsed record is merged into that
               // note as well.
               Number id = controller.findIdByTitle(photoId);
               if(id != null) {
                  controller.mergeGuide(id.longValue(), parsed);
               }

               // The flow is read again. If another photo replaced the pending one in the
               // meantime, the caller gets the parsed summary instead of an unrelated pending
               // entry.
               ObjectsController.PendingPhoto latest = (ObjectsController.PendingPhoto)pendingPhoto.getValue();
               if(latest != null && latest.photoId.equals(photoId)) {
                  return new ObjectsController.StepResult.StepDone(latest);
               } else {
                  return new ObjectsController.StepResult.StepPlain(parsed.summarize());
               }
            }
         } else {
            // Any AiResult that is neither Failure nor Success ends in Unreachable.fail.
            Unreachable.fail();
            return null;
         }
      }
   }
}
