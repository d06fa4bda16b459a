/*
 * Generates and checks CPF numbers as plain 11-digit strings, computing the two mod-11 check
 * digits from the first nine digits.
 */
package br.com.evvirex.petz.presenter.utils;

public class GeraCPF {

    /**
     * Expects nine digit characters. The first check digit weights them from 10 down to 2; the
     * second weights them from 11 down to 3, plus the first digit times 2. A remainder of 0 or 1
     * gives 0, otherwise 11 minus the remainder. For "111111111": 54 % 11 = 10 gives 1, then 63 +
     * 2 = 65 and 65 % 11 = 10 gives 1, so the result is "11".
     */
    private static String calcDigVerif(String num) {
        Integer primDig, segDig;
        int soma = 0, peso = 10;
        for (int i = 0; i < num.length(); i++)
            soma += Integer.parseInt(num.substring(i, i + 1)) * peso--;

        if (soma % 11 == 0 | soma % 11 == 1)
            primDig = new Integer(0);
        else
            primDig = new Integer(11 - (soma % 11));

        soma = 0;
        peso = 11;
        for (int i = 0; i < num.length(); i++)
            soma += Integer.parseInt(num.substring(i, i + 1)) * peso--;

        soma += primDig.intValue() * 2;
        if (soma % 11 == 0 | soma % 11 == 1)
            segDig = new Integer(0);
        else
            segDig = new Integer(11 - (soma % 11));

        return primDig.toString() + segDig.toString();
    }

    public static String geraCPF() {
        String iniciais = "";
        Integer numero;
        for (int i = 0; i < 9; i++) {
            numero = new Integer((int) (Math.random() * 10));
            iniciais += numero.toString();
        }
        return iniciais + calcDigVerif(iniciais);
    }

    /**
     * Null throws NullPointerException, and a non-digit among the first nine characters throws
     * NumberFormatException from calcDigVerif.
     */
    public static boolean validaCPF(String cpf) {
        if (cpf.length() != 11) {
            return false;
        }
        String iniciais = cpf.substring(0, 9);
        String digAtual = cpf.substring(9, 11);
        String digVerif = calcDigVerif(iniciais);
        return digVerif.equals(digAtual);
    }

    public static void main(String[] args) {
        System.out.println(geraCPF());
        System.out.println(validaCPF(geraCPF()));
    }
}
