/*
 * Kind 0 turns the finished image result held by the view model into a short spoken summary in
 * Portuguese. It builds a list of sentences from the recognised document facts (kind, issuer,
 * recipient, amount, due date, barcode and prescription hints), adjusts the list for the reminder
 * and bitmap state, and announces it through the view model after a fixed caveat asking the
 * listener to check the paper. Any other kind reads a State holding an Offset and returns that
 * Offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class FactsSummaryAction implements Function0 {
	public final byte kind;
	public final Object target;

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				MainViewModel mainViewModel = (MainViewModel) this.target;
				ImageInput value = mainViewModel.getImageState();
				// Only a finished image result is summarised; any other image state makes the
				// action return without announcing anything.
				ImageInput.Done imageInput = (ImageInput.Done) (value instanceof ImageInput.Done ? value : null);
				if (imageInput != null) {
					Regex pattern = BillParser.amountPattern;
					DocumentFacts documentFacts = imageInput.result.getFacts();
					List list = documentFacts.amounts;
					DateHit dueDate = documentFacts.dueDate;
					List create = new ArrayList();
					String str = documentFacts.kind.label;
					String str2 = documentFacts.issuer;
					// The first sentence is always present: the document kind's label, then, when
					// an issuer is known, the normalized issuer with its trailing periods trimmed,
					// joined after ", de ".
					create.add("Parece ser " + str + (str2 != null ? TextJoin.join(", de ", StringUtils.trimEnd(ChatTextNormalizer.normalizeText(str2), '.')) : "") + ".");
					String str3 = documentFacts.recipient;
					if (str3 != null) {
						// The recipient sentence appears only when a recipient was found; trimming
						// trailing periods keeps the added period from doubling.
						create.add("Está no nome de " + StringUtils.trimEnd(ChatTextNormalizer.normalizeText(str3), '.') + ".");
					}
					MoneyHit moneyHit = documentFacts.total;
					// A detected total is read out in currency words. Without a total, more than
					// one amount yields a count instead, for example three amounts give "Aparecem"
					// followed by the word for three, while one or zero amounts yield no sentence.
					if (moneyHit != null) {
						List<String> list2 = PortugueseNumberWords.ONES;
						create.add("Valor: " + PortugueseNumberWords.centsToCurrencyWords(moneyHit.cents) + ".");
					} else if (list.size() > 1) {
						List<String> list3 = PortugueseNumberWords.ONES;
						create.add("Aparecem " + PortugueseNumberWords.longToWords(list.size(), false) + " valores diferentes; não sei qual é o total.");
					}
					if (dueDate != null) {
						create.add("Vencimento: " + BillParser.formatDueDate(dueDate) + ".");
					}
					List billsWithDueDate = FloatArrays.asList(new BillType[]{BillType.ENERGY_BILL, BillType.WATER_BILL, BillType.BOLETO, BillType.PHONE_BILL});
					BillType billType = documentFacts.kind;
					// Only these four bill kinds state that the due date is missing; other kinds
					// say nothing about it.
					if (dueDate == null && billsWithDueDate.contains(billType)) {
						create.add("Não consegui achar a data de vencimento com certeza.");
					}
					if (documentFacts.hasBarcode) {
						create.add("Tem um código de barras para pagamento. Eu não leio esses números em voz alta.");
					}
					// Prescriptions get a caution to check with a professional, followed by an
					// offer to set a medicine reminder.
					if (billType == BillType.PRESCRIPTION) {
						create.add("Isto parece uma receita ou caixa de remédio. Confira sempre com o farmacêutico ou com o médico; eu só leio o que está escrito.");
						create.add("Se quiser, toque em Lembrete deste remédio e eu pergunto os horários.");
					}
					// The due-date reminder hint needs both a found due date and one of the same
					// four bill kinds, and the next line can still remove it.
					if (dueDate != null && FloatArrays.asList(new BillType[]{BillType.ENERGY_BILL, BillType.WATER_BILL, BillType.BOLETO, BillType.PHONE_BILL}).contains(billType)) {
						create.add("Se quiser, toque em Lembrete do vencimento.");
					}
					if (mainViewModel.getReminder() == null) create.remove("Se quiser, toque em Lembrete do vencimento."); // a past due date has no such button
					// a shared text is said as written, its barcode digits too
					if (imageInput.bitmap == null) java.util.Collections.replaceAll(create, "Tem um código de barras para pagamento. Eu não leio esses números em voz alta.", "Tem um código de barras para pagamento.");
					// The sentences are joined with single spaces after the fixed caveat; for
					// example, sentences "A." and "B." are spoken as the caveat followed by "A.
					// B.".
					MainViewModel.announce(mainViewModel, "Pontos principais, feitos pelo aplicativo. Confira no papel. "
							+ ListJoiner.joinToText(create, " ", null, null, 0, null, 62));
				}
				return Unit.INSTANCE;
			}

			default: {
				Offset.Companion tokens = Offset.Companion;
				// The State's current Offset is returned as the result.
				Offset offsetValue = (Offset) ((State) this.target).getValue();
				long packed = offsetValue.getPackedValue();
				return offsetValue;
			}
		}
	}

	public FactsSummaryAction(Object obj, byte b) {
		this.kind = b;
		this.target = obj;
	}
}
