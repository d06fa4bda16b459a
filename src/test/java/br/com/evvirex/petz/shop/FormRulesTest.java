/*
 * Calls each form validation class directly with valid and invalid samples and checks isValid and
 * the error message it keeps. The two constructor messages are the invalid-value text and the
 * required-field text. As the CPF case shows, getErrorMessage gives the first after a bad value
 * and the second after an empty value when isValid's second argument is true. Mask is checked on a
 * real EditText under Robolectric's plain Application.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;


import br.com.evvirex.petz.presenter.utils.Mask;
import br.com.evvirex.petz.presenter.utils.validations.CnpjValidation;
import br.com.evvirex.petz.presenter.utils.validations.CpfValidation;
import br.com.evvirex.petz.presenter.utils.validations.DateValidation;
import br.com.evvirex.petz.presenter.utils.validations.EmailValidation;
import br.com.evvirex.petz.presenter.utils.validations.InscEstadualValidation;
import br.com.evvirex.petz.presenter.utils.validations.InvalidZipValidation;
import br.com.evvirex.petz.presenter.utils.validations.PhoneValidation;
import br.com.evvirex.petz.presenter.utils.validations.RepeatPasswordlValidation;
import br.com.evvirex.petz.presenter.utils.validations.UserNameValidation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The rules of the shop's forms (login, register, profile, password, pet, address) and the input
 * masks they type through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormRulesTest {

    @Test
    public void cpfNeedsItsTwoCheckDigits() {
        CpfValidation cpf = new CpfValidation("CPF inválido.", "Campo obrigatório");
        // Under the standard CPF rule, 529982247 with weights 10 down to 2 sums to 295; 295 mod 11
        // is 9, and 11 minus 9 gives 2. Adding that digit, weights 11 down to 2 sum to 347; the
        // remainder is 6, which gives 5, hence -25.
        assertTrue(cpf.isValid("529.982.247-25", false));
        assertTrue(cpf.isValid("52998224725", false));
        assertFalse(cpf.isValid("529.982.247-24", false));
        assertEquals("CPF inválido.", cpf.getErrorMessage());
        // Eleven equal digits are refused even though their check digits add up under the same
        // arithmetic.
        assertFalse(cpf.isValid("111.111.111-11", false));
        // Ten digits, one short, fail.
        assertFalse(cpf.isValid("5299822472", false));
        // An empty value with the second argument true fails with the required-field message.
        assertFalse(cpf.isValid("", true));
        assertEquals("Campo obrigatório", cpf.getErrorMessage());
    }

    @Test
    public void cnpjNeedsItsTwoCheckDigits() {
        CnpjValidation cnpj = new CnpjValidation("CNPJ inválido", "Campo obrigatório");
        // For 112223330001, weights 5,4,3,2,9,8,7,6,5,4,3,2 sum to 102; the remainder is 3, so the
        // first check digit is 8. With weights 6,5,4,3,2,9,8,7,6,5,4,3,2 over the thirteen digits
        // the sum is 120; the remainder is 10, so the second digit is 1.
        assertTrue(cnpj.isValid("11.222.333/0001-81", false));
        assertTrue(cnpj.isValid("11222333000181", false));
        assertFalse(cnpj.isValid("11.222.333/0001-82", false));
        // All equal digits are refused here too, although their check digits add up.
        assertFalse(cnpj.isValid("00.000.000/0000-00", false));
    }

    @Test
    public void emailDateAndPhoneFollowTheirFormats() {
        EmailValidation email = new EmailValidation("E-mail inválido", "E-mail inválido");
        assertTrue(email.isValid("cliente@petz.example", false));
        // A domain without a dot and an address without @ both fail.
        assertFalse(email.isValid("cliente@petz", false));
        assertFalse(email.isValid("cliente.petz.example", false));

        DateValidation date = new DateValidation("Data inválida", "Campo obrigatório");
        // 2020 is a leap year and 2021 is not, so the calendar is checked, not only the dd/mm/yyyy
        // shape. Single-digit day and month are refused too.
        assertTrue(date.isValid("29/02/2020", false));
        assertFalse(date.isValid("29/02/2021", false));
        assertFalse(date.isValid("01/01/2999", false));
        assertFalse(date.isValid("1/1/2020", false));

        PhoneValidation phone = new PhoneValidation("Celular inválido", "Celular inválido");
        // Both nine digits and eight digits after the area code pass; seven do not.
        assertTrue(phone.isValid("(11) 98765-4321", false));
        assertTrue(phone.isValid("(11) 3456-7890", false));
        assertFalse(phone.isValid("(11) 8765-432", false));
    }

    @Test
    public void nameStateRegistrationZipAndRepeatedPassword() {
        UserNameValidation name = new UserNameValidation("Nome e sobrenome", "Nome e sobrenome");
        assertTrue(name.isValid("João Silva", false));
        // A single word fails, so both a first and a last name are needed.
        assertFalse(name.isValid("João", false));

        InscEstadualValidation ie = new InscEstadualValidation("Informe Inscrição Estadual", "Informe Inscrição Estadual");
        // The literal exemption word passes as well as a registration number; letters mixed with
        // digits do not.
        assertTrue(ie.isValid("Isento", false));
        assertTrue(ie.isValid("110.042.490.114", false));
        assertFalse(ie.isValid("12ab", false));

        InvalidZipValidation zip = new InvalidZipValidation("CEP inválido");
        assertTrue(zip.isValid("01310-100", false));
        // The zip needs five digits before the hyphen.
        assertFalse(zip.isValid("0131-100", false));

        // The third argument is the password the repeated one must equal.
        RepeatPasswordlValidation repeat = new RepeatPasswordlValidation("Senhas não conferem", "Campo obrigatório", "segredo1");
        assertTrue(repeat.isValid("segredo1", false));
        assertFalse(repeat.isValid("segredo2", false));
        assertEquals("Senhas não conferem", repeat.getErrorMessage());
    }

    @Test
    public void maskFormatsWhatIsTypedAndUnmaskStripsIt() {
        EditText document = new EditText(RuntimeEnvironment.getApplication());
        // Each # takes one typed digit, and the other mask characters are inserted between them,
        // so 52998224725 becomes 529.982.247-25 as the text is set.
        Mask.insert("###.###.###-##", document);
        document.setText("52998224725");
        assertEquals("529.982.247-25", document.getText().toString());
        // unmask drops the separators back to the eleven digits; getStringFormatted applies a mask
        // to a plain string without an EditText.
        assertEquals("52998224725", Mask.unmask(document.getText().toString()));
        assertEquals("(11) 98765-4321", Mask.getStringFormatted("11987654321", "(##) #####-####"));
    }
}
