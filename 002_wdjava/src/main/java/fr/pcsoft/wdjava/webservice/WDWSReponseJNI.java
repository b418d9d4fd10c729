package fr.pcsoft.wdjava.webservice;

/** A web-service response: its HTTP headers and its parts. */
class WDWSReponseJNI extends WDObjetJNI {
}
