/*
 * Public mutable fields only; nothing here checks that respCerta names one of the answers.
 */
package com.br.seldero.vivaquiz;

/**
 * Holds the question that PerguntasActivity shows: its text, the three answers and the letter
 * (A, B or C) of the right one.
 */
public class QuestionDao {

	public String pergunta, respA, respB, respC, respCerta;

}
