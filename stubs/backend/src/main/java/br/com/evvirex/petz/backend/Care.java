package br.com.evvirex.petz.backend;
final class Care { Care(Backend b) { } }
