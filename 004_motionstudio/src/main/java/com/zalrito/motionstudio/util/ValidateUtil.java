package com.zalrito.motionstudio.util;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;

public class ValidateUtil {

	/**
	 * limits the entry (within a single control) to be only positive or negative numbers
	 * Be sure to set the widget to use SWT.VERIFY like so:
	 * Text tapTimePeriodText = labelText(stepResponseGroup, "Tap Samples", 12,
	 *				SWT.BORDER|SWT.VERIFY);
	 * @param e
	 */

	public static void validDoubleEntry(Event e) {

		// Rejects by default, and each accepted case sets doit back to true.
		e.doit = false;
		char c = e.character;
		// Every defined character, including '\0' from a paste, is judged only by whether e.text,
		// with each decimal point read as a digit, parses as a long. Empty text, as in a deletion,
		// is accepted.
		if (Character.isDefined(c)) {
			if(e.text.isEmpty()){
				 e.doit = true;
				 return;
			}
			try {
				Long.parseLong(e.text.replace('.', '0'));
			} catch (NumberFormatException nfe) {
				return;
			}
			e.doit = true;
			return;

		}

		if (Character.isDigit(c)) {
			e.doit = true;
		}
		if (c == '\b') {
			e.doit = true;
			// always allow backspace for text control
			return;
		}
	}

	/**
	 * limits the entry (within a single control) to be only positive or negative numbers, between min and max, inclusive
	 * Be sure to set the widget to use SWT.VERIFY like so:
	 * Text tapTimePeriodText = labelText(stepResponseGroup, "Tap Samples", 12,
	 *				SWT.BORDER|SWT.VERIFY);
	 * @param e
	 */

	public static void validDoubleRange(Event e, double min, double max) {

		e.doit = false;
		char c = e.character;
		// A '\0' character marks pasted text, which must parse entirely as a double within [min,
		// max].
		if (c == '\0') {
			//PasteBuffer has changed
			double value;
			try {
				value = Double.parseDouble(e.text);
				if (value < min || value > max) {
					e.doit = false;
					return;
				}
			} catch (NumberFormatException nfe) {
				e.doit = false;
				return;
			}

			e.doit = true;
			return;
		}

		if (Character.isDigit(c) || c =='.' || (c == '-' && min < 0)) {
			e.doit = true;
		}
		if (c == '\b') {
			e.doit = true;
			// always allow backspace for text control
			return;
		}

		if (!e.doit) {
			return;
		}

		// Empty text is accepted without a range check.
		if (e.text.isEmpty()) {
			return;
		}

		String oldS = ((Text) e.widget).getText();
		// The candidate is the current text with the typed text in place of the replaced range.
		String newS = oldS.substring(0, e.start) + e.text + oldS.substring(e.end);

		if (!newS.matches("-?\\.?")) {
			try {
				if (Double.valueOf(newS) > max) {
					e.doit = false;
					return;
				}
				if (Double.valueOf(newS) < Math.min(min, 0)) {
					e.doit = false;
					return;
				}
			} catch (NumberFormatException nfe) {
				e.doit = false;
				return;
			}
		}

	}
	
	public static void  validFileNameString(Event e, int maxLength) {
		e.doit = false;
		char c = e.character;
		
		String oldS = ((Text) e.widget).getText();
		// The length check counts the new character. With maxLength 8, a field already holding 8
		// characters rejects a ninth.
		String newS = oldS + c;
		
		if (c == '\b') {
			e.doit = true;
			// always allow backspace for text control
			return;
		}
		
		// Pasted text must pass the same character and length checks. Replacing the whole text,
		// as setText does, is accepted as is.
		if (c == '\0') {
			//PasteBuffer has changed
			if (e.start == 0 && e.end == oldS.length()) {
				e.doit = true;
				return;
			}
			String pasted = oldS.substring(0, e.start) + e.text + oldS.substring(e.end);
			e.doit = pasted.length() <= maxLength && e.text.matches("[\\p{L}\\p{Nd} _.\\-]*");
			return;
		}
		
		if ((Character.isLetterOrDigit(c) || c == ' ' || c == '_' || c == '-' || c == '.') && newS.length() <= maxLength) {
			e.doit = true;
		}
	}
	

	/**
	 * limits the entry (within a single control) to be only positive or negative integers
	 * Be sure to set the widget to use SWT.VERIFY like so:
	 * Text tapTimePeriodText = labelText(stepResponseGroup, "Tap Samples", 12,
	 *				SWT.BORDER|SWT.VERIFY);
	 * @param e
	 */

	public static void validIntegerEntry(Event e) {

		e.doit = false;
		char c = e.character;

		// A defined character is accepted only when e.text parses as a long or is empty.
		if (Character.isDefined(c)) {
			if(e.text.isEmpty()){
				 e.doit = true;
				 return;
			}
			try {
				Long.parseLong(e.text);
			} catch (NumberFormatException nfe) {
				return;
			}
			e.doit = true;
			return;

		}

		if (Character.isDigit(c)) {
			e.doit = true;
		}
		if (c == '\b') {
			e.doit = true;
			// always allow backspace for text control
			return;
		}
	}

	/**
	 * limits the entry (within a single control) to be only positive or negative integers, between min and max, inclusive
	 * Be sure to set the widget to use SWT.VERIFY like so:
	 * Text tapTimePeriodText = labelText(stepResponseGroup, "Tap Samples", 12,
	 *				SWT.BORDER|SWT.VERIFY);
	 * @param e
	 */

	public static void validIntegerRange(Event e, int min, int max) {

		e.doit = false;
		char c = e.character;
		// Pasted text must parse entirely as a long within [min, max].
		if (c == '\0') {
			//PasteBuffer has changed
			long value;
			try {
				value = Long.parseLong(e.text);
				if (value < min || value > max) {
					e.doit = false;
					return;
				}
			} catch (NumberFormatException nfe) {
				e.doit = false;
				return;
			}

			e.doit = true;
			return;
		}

		if (Character.isDigit(c)) {
			e.doit = true;
		}
		if (c == '\b') {
			e.doit = true;
			// always allow backspace for text control
			return;
		}

		if (!e.doit) {
			return;
		}

		if (e.text.isEmpty()) {
			return;
		}

		String oldS = ((Text) e.widget).getText();
		// Builds the resulting text from the caret position and selection, like validDoubleRange.
		String newS = oldS.substring(0, e.start) + e.text + oldS.substring(e.end);

		if (newS.length() > 0) {
			try {
				long value = Long.parseLong(newS);
				if (value > max) {
					e.doit = false;
					return;
				}
				if (value < Math.min(min, 0)) {
					e.doit = false;
					return;
				}
			} catch (NumberFormatException nfe) {
				e.doit = false;
				return;
			}
		}

	}


	public static void  validTextEntry(Event e, int maxLength) {
		e.doit = false;
		char c = e.character;
		
		String oldS = ((Text) e.widget).getText();
		// The limit applies to the existing length plus one, so a typed character is refused once
		// the text reaches maxLength.
		String newS = oldS + c;
		
		if (c == '\b') {
			e.doit = true;
			// always allow backspace for text control
			return;
		}
		
		// Pasted text must keep the result within the length limit.
		if (c == '\0') {
			//PasteBuffer has changed
			e.doit = (oldS.length() - (e.end - e.start) + e.text.length()) <= maxLength;
			return;
		}
		
		if (newS.length() <= maxLength) {
			e.doit = true;
		}
	}
	
}
